/**
 * One pixel of a Label; it is not in Tile.tiles, so it shows only while its Label is in the current Menu
 */
public class FontTile extends Tile{
	public FontTile(int x, int y){
		super(x,y);
	}
}
