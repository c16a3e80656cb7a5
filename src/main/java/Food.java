import java.awt.Color;
import java.util.Random;

/**
 * A green Tile that a snake eats to grow
 */
public class Food extends Tile{
	private static Random random=new Random();

	public Food(int x, int y){
		super(x,y);
		setColor(new Color(0,255,0));
	}

	/** Puts a new Food in play on a random free cell inside the walls */
	public static void newFood(){
		int x,y;
		do{
			x=1+random.nextInt(62);
			y=1+random.nextInt(62);
		}while(isTaken(x,y));
		new Food(x,y);
	}

	private static boolean isTaken(int x, int y){
		for(Tile t : tiles)if(t.getX()==x&&t.getY()==y)return true;
		return false;
	}
}
