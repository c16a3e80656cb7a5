import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * The Label class is used to display text on the screen and allows for flexible, efficient design of objects on the Canvas.
 * It draws objects on the screen using pre-made images which are turned into FontTiles.
 * 
 * @see FontTile
 */
public class Label {
	
	/**
	 * The position and size of this Label on the Canvas
	 */
	protected int x,y,w,h;
	/**
	 * An array which represents all colored pixels in the form of a tile based map
	 */
	protected Color[][] map;
	/**
	 * An ArrayList which stores all FontTiles created by this Label 
	 */
	protected ArrayList<FontTile> tiles= new ArrayList<FontTile>();
	
	/**
	 * A HashMap of tile maps by name, checked before an image is loaded
	 */
	protected static HashMap<String,Color[][]> maps=new HashMap<String,Color[][]>();
	/**
	 * A HashMap which stores the first Label created for each name
	 */
	protected static HashMap<String,Label> labels=new HashMap<String,Label>();
	
	/**
	 * Creates a new Label at the pixel position (px,py) using the image name.png next to this class
	 * <br>The color of each pixel in the image corresponds to the color of each FontTile
	 */
	public Label(String name, int px, int py){
		x=px;y=py;
		map=getMap(name);
		// Buttons skip create() here because a subclass's field initializers have not run yet
		// while this constructor runs.
		if(!(this instanceof Button))create();
		// Only the first Label built for a name is kept; later ones with the same name leave this
		// entry unchanged.
		if(!labels.containsKey(name))labels.put(name, this);
	}
	
	/**
	 * Creates all FontTiles on the Canvas from the stored tile map
	 * <br>To add other Tiles, override this function and return "super.create()"
	 */
	public Label create(){
		tiles.clear();
		// w and h are set only by getMap(BufferedImage), so tiles are created only for a map
		// decoded from an image.
		for(int x=0;x<w;x++){
			for(int y=0;y<h;y++){
				// Maps built from an image have no null cells, so fully transparent pixels still
				// become tiles, with alpha 0.
				if(map[x][y]!=null){
					// Tiles are offset by the Label's origin, e.g. pixel (2,1) of a Label at
					// (14,27) lands on (16,28).
					FontTile f = new FontTile(x+this.x,y+this.y);
					f.setColor(map[x][y]);
					tiles.add(f);
				}
			}
		}
		return this;
	}
	
	/**
	 * Deletes all FontTiles stored in this Label
	 */
	public void delete(){
		for(FontTile t : tiles)t.delete();
		tiles.clear();
	}
	
	/**
	 * If possible, returns the tile map stored with the key "name", otherwise loads it from name.png
	 * Finally returns the loaded tile map 
	 */
	protected Color[][] getMap(String name){
		if(maps.containsKey(name))return maps.get(name);
		
		// name.png is resolved relative to this class's package.
		Image i = new ImageIcon(getClass().getResource(name+".png")).getImage();
		// Redrawing into an ARGB image makes getRGB return the alpha channel of every pixel.
		BufferedImage bi = new BufferedImage(i.getWidth(null), i.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.getGraphics();
	    g.drawImage(i, 0, 0, null);
	    g.dispose();
	    return getMap(bi);
	}
	
	/**
	 * Returns a tile map from a bufferedimage
	 * <br>Also sets the width and height of this Label to the image size
	 */
	protected Color[][] getMap(BufferedImage i){
		// The map is indexed [x][y], and w and h are set here as a side effect.
		Color[][] map=new Color[w=i.getWidth(null)][h=i.getHeight(null)];
		for(int x=0;x<w;x++){
			for(int y=0;y<h;y++){
				// true keeps the alpha byte instead of forcing the color opaque.
				map[x][y]=new Color(i.getRGB(x, y),true);
			}
		}
		return map;
	}//end of getMap
	
	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<FontTile> getTiles(){
		return tiles;
	}
}
