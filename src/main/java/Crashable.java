/**
 * A Tile that kills a snake head entering its cell
 */
public class Crashable extends Tile{
	public Crashable(int x, int y){
		super(x,y);
	}
}
