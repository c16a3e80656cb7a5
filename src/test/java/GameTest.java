/*
 * Drives the game the way a player would: mouse and key events go to the single game panel's
 * listeners, and Game.tick is called by hand instead of by the timer. Before each test, leftover
 * static state is cleared, the panel is sized to 640 x 640 so each grid cell is 10 pixels, and the
 * test starts from a fresh MainMenu. The assertions count 40 ticks as one step of a snake. The
 * tests then check the drawing, the menus, steering, eating, crashes, pausing, the two-player
 * modes and exiting.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the game, through the panel's input, Game's tick and the real menus (headless)
 */
public class GameTest{
	/**
	 * Game.getGamePanel caches its panel, so every test instance shares the same panel and
	 * InputManager.
	 */
	JPanel panel=Game.getGamePanel();

	@Before
	public void mainMenu(){
		// Tiles and snakes are static, so a game left over from an earlier test would otherwise
		// still be in play.
		Game.stop();
		// With 640 pixels, InputManager maps x*10+5 back to cell x, e.g. 155*64/640 = 15.
		panel.setSize(640,640);
		new MainMenu().show();
	}

	/** Sends a mouse event of the given id to the panel at the center of grid cell (x,y) */
	void mouse(int id, int x, int y){
		panel.dispatchEvent(new MouseEvent(panel,id,0,0,x*10+5,y*10+5,1,false,MouseEvent.BUTTON1));
	}

	void click(int x, int y){mouse(MouseEvent.MOUSE_PRESSED,x,y);}

	void key(int code){
		// A panel that is not showing has no keyboard focus, so the key goes to its listener
		panel.getKeyListeners()[0].keyPressed(new KeyEvent(panel,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED));
	}

	void tick(int n){for(int i=0;i<n;i++)Game.tick();}

	Menu menu(){return Menu.getCurrentMenu();}

	Snake snake(int i){return Game.getSnakes().get(i);}

	/**
	 * The head is the last element of the tail list.
	 */
	Tail head(Snake s){return s.getTail().get(s.getTail().size()-1);}

	/** Ticks until snake i is dead, at most the 64 moves that cross the grid */
	void tickUntilDead(int i){for(int n=0;n<64*40&&!snake(i).isDead();n++)Game.tick();}

	int pixel(int x, int y){
		BufferedImage image=new BufferedImage(640,640,BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		// The mask drops the alpha byte, so the black background reads as 0.
		return image.getRGB(x*10+5,y*10+5)&0xffffff;
	}

	@Test
	public void mainMenuIsDrawnAndHoveredButtonBrighter(){
		// Moving to an empty cell first clears mouseOver, so the first sample shows the plain
		// colour.
		mouse(MouseEvent.MOUSE_MOVED,5,60);
		int plain=pixel(15,28);
		assertNotEquals(0,plain);
		assertEquals(0,pixel(5,60));
		mouse(MouseEvent.MOUSE_MOVED,15,28);
		assertTrue(pixel(15,28)>plain);
	}

	@Test
	public void multiplayerMenuBackAndEscapeReturn(){
		click(15,38);
		assertTrue(menu() instanceof MultiplayerMenu);
		click(15,48);
		assertTrue(menu() instanceof MainMenu);
		click(15,38);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(menu() instanceof MainMenu);
	}

	@Test
	public void singlePlayerSteersAndRefusesReversal(){
		click(15,28);
		assertTrue(menu() instanceof ScoreBoard);
		assertEquals(1,Game.getSnakes().size());
		// The border of a 64 x 64 grid holds 64*4-4 = 252 = 4*63 cells.
		assertEquals(4*63,Tile.tiles.stream().filter(t->t instanceof Obstacle).count());
		assertEquals(1,Tile.tiles.stream().filter(t->t instanceof Food).count());
		tick(40);
		assertEquals(33,head(snake(0)).getX());
		// A, pointing back against the rightward move, is ignored, so x goes on to 34.
		key(KeyEvent.VK_A);
		tick(40);
		assertEquals(34,head(snake(0)).getX());
		key(KeyEvent.VK_S);
		tick(40);
		assertEquals(33,head(snake(0)).getY());
		// With one snake, the arrow keys also steer snake 0, since it is both first and last.
		key(KeyEvent.VK_LEFT);
		tick(40);
		assertEquals(33,head(snake(0)).getX());
	}

	@Test
	public void eatingGrowsScoresAndPlacesNewFood(){
		Game.start(GameMode.SINGLEPLAYER);
		Tile food=Tile.tiles.stream().filter(t->t instanceof Food).findFirst().get();
		// The snake starts at (32,32) heading right, so its first step lands on the food.
		food.setPos(33,32);
		tick(40);
		assertEquals(6,snake(0).getTail().size());
		assertEquals(100,snake(0).getScore());
		assertFalse(Tile.tiles.contains(food));
		assertEquals(1,Tile.tiles.stream().filter(t->t instanceof Food).count());
		// "Score" and the three digits of 100
		assertEquals(4,menu().getLabels().size());
	}

	@Test
	public void crashIntoWallOrTailEndsInGameOverMenu(){
		click(15,28);
		key(KeyEvent.VK_W);
		tickUntilDead(0);
		assertEquals(0,head(snake(0)).getY());
		assertTrue(menu() instanceof GameOverMenu);
		click(15,48);
		assertTrue(menu() instanceof MainMenu);
		assertFalse(Game.isRunning);
		assertTrue(Tile.tiles.isEmpty());

		Game.start(GameMode.SINGLEPLAYER);
		// After five steps right, the turns down, left and up bring the head back onto a cell its
		// own tail still holds.
		tick(5*40);
		for(int k : new int[]{KeyEvent.VK_S,KeyEvent.VK_A,KeyEvent.VK_W}){key(k);tick(40);}
		assertTrue(snake(0).isDead());
		assertTrue(menu() instanceof GameOverMenu);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(menu() instanceof MainMenu);
		assertTrue(Game.getSnakes().isEmpty());
	}

	@Test
	public void pauseStopsTheSnakeUntilContinue(){
		click(15,28);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(menu() instanceof PauseMenu);
		// Game.tick moves snakes only while the ScoreBoard is the current Menu.
		tick(80);
		assertEquals(32,head(snake(0)).getX());
		click(15,28);
		tick(40);
		assertEquals(33,head(snake(0)).getX());
		key(KeyEvent.VK_ESCAPE);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(menu() instanceof ScoreBoard);
		key(KeyEvent.VK_ESCAPE);
		click(15,38);
		assertTrue(menu() instanceof MultiplayerMenu);
		click(15,48);
		assertTrue(menu() instanceof PauseMenu);
		click(15,48);
		assertTrue(menu() instanceof MainMenu);
		assertFalse(Game.isRunning);
	}

	@Test
	public void foodHuntGoesOnAfterOneDeathAndAlignsScores(){
		click(15,38);
		click(15,28);
		assertEquals(2,Game.getSnakes().size());
		// Player 1 starts at (16,32) heading right, so it eats this food on its first step and
		// scores 100.
		Tile.tiles.stream().filter(t->t instanceof Food).findFirst().get().setPos(17,32);
		tick(40);
		key(KeyEvent.VK_W);
		tickUntilDead(0);
		assertTrue(menu() instanceof ScoreBoard);
		assertFalse(snake(1).isDead());
		int length=snake(0).getTail().size();
		tick(80);
		assertTrue(snake(0).getTail().size()<length);
		int[] x=menu().getLabels().stream().skip(4).mapToInt(l->l.x).toArray();
		// The last two labels both start at column 58, so the two scores end in the same column.
		assertArrayEquals(new int[]{50,54,58,58},x);
		key(KeyEvent.VK_DOWN);
		tickUntilDead(1);
		assertTrue(menu() instanceof GameOverMenu);
	}

	@Test
	public void survivalHasNoBoardAndEndsOnFirstDeath(){
		click(15,38);
		click(15,38);
		assertEquals(2,Game.getSnakes().size());
		assertTrue(menu().getLabels().isEmpty());
		key(KeyEvent.VK_UP);
		tickUntilDead(1);
		assertFalse(snake(0).isDead());
		assertTrue(menu() instanceof GameOverMenu);
	}

	@Test
	@SuppressWarnings("removal")
	public void exitButtonAndEscapeEndTheProgram(){
		// checkExit turns Game.exit into an exception, and the empty checkPermission lets the
		// finally block remove this manager.
		System.setSecurityManager(new SecurityManager(){
			@Override
			public void checkExit(int status){throw new SecurityException("exit");}
			@Override
			public void checkPermission(Permission p){}
		});
		try{
			for(Runnable exit : new Runnable[]{()->click(15,48),()->key(KeyEvent.VK_ESCAPE)}){
				try{
					exit.run();
					// fail() throws an AssertionError, which this catch does not trap.
					fail();
				}catch(SecurityException e){}
			}
		}finally{
			System.setSecurityManager(null);
		}
	}
}
