/**
 * The kinds of game that Game.start can play
 */
public enum GameMode{
	SINGLEPLAYER, FOODHUNT, SURVIVAL
}
