/*
 * A red Crashable tile; a snake moving onto it is killed.
 */
import java.awt.Color;

public class Obstacle extends Crashable{
	public Obstacle(int x, int y){
		super(x,y);
		setColor(new Color(255,0,0));
	}
}
