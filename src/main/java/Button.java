/**
 * A Label that runs onClick when it is clicked in the current Menu
 * 
 * @see InputManager
 */
public abstract class Button extends Label{
	/**
	 * Whether the mouse is over this Button, which is then drawn brighter
	 */
	boolean mouseOver;

	public Button(String name, int x, int y){
		super(name,x,y);
		// Label's constructor skips create() for Buttons
		create();
	}

	public abstract void onClick();
}
