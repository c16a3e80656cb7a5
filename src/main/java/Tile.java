import java.awt.Color;
import java.util.ArrayList;

/**
 * One cell of the 64 x 64 grid, drawn in its color
 */
public class Tile{
	/**
	 * Every Tile in play, drawn by the game panel; FontTiles are drawn through their Label instead
	 */
	static ArrayList<Tile> tiles=new ArrayList<Tile>();
	private int x,y;
	private Color color=Color.WHITE;

	public Tile(int x, int y){
		this.x=x;this.y=y;
		if(!(this instanceof FontTile))tiles.add(this);
	}

	public int getX(){return x;}

	public int getY(){return y;}

	public void setPos(int x, int y){this.x=x;this.y=y;}

	public Color getColor(){return color;}

	public void setColor(Color c){color=c;}

	/** Takes this Tile out of play */
	public void delete(){tiles.remove(this);}

	/** The name a crash is reported with, e.g. "Obstacle" */
	public String getName(){return getClass().getName();}
}
