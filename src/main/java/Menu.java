import java.util.ArrayList;

/**
 * <p>
 * The Menu class creates an object which stores the instances of the Buttons and extra labels to display
 * <br><br>
 * Override {@code update} to make something happen continuously while the menu is open.
 * </p><br><br>
 */
public abstract class Menu{
	/**
	 * The ArrayList of all Buttons in this Menu
	 */
	protected ArrayList<Button> buttons=new ArrayList<Button>();
	/**
	 * The ArrayList of all Labels in this Menu
	 */
	protected ArrayList<Label> labels=new ArrayList<Label>();
	/**
	 * Static, so at most one Menu is current across all instances.
	 */
	private static Menu currentMenu;
	
	/** Makes this instance the current Menu */
	public void show(){
		currentMenu=this;
		System.out.println(getClass().getName()+" opened");
	}
	
	/** Closes any open Menu **/
	public void hide(){
		// Clears the current Menu even when another instance is the one showing.
		currentMenu=null;
	}
	
	/**
	 * Adds a Button to this Menu
	 * 
	 * @see {@link Button}
	 */
	protected void addButton(Button b){
		buttons.add(b);
		// Starts hover state from the current mouse position, so a button already under the cursor
		// is marked at once.
		b.mouseOver=InputManager.isMouseOverButton(b);
	}
	
	/** Adds a Label to this Menu */
	protected void addLabel(Label l){
		labels.add(l);
	}
	
	/** Override this method which runs once when this Menu is closed */
	public abstract void onClose();
	
	/** Override this method runs to make something happen */
	public void update(){}
	
	/** Combines all Labels and Buttons in this Menu in an ArrayList to get all displayable Objects */
	public ArrayList<Label> getLabels(){
		ArrayList<Label> l=new ArrayList<Label>();
		l.addAll(labels);
		// Labels come before buttons in the combined list.
		l.addAll(buttons);
		return l;
	}
	
	/** Returns all Buttons in this Menu */
	public ArrayList<Button> getButtons(){
		// Returns the live list, so callers can add or remove buttons.
		return buttons;
	}
	
	/**
	 * If a Menu is open, returns that specific Menu, null if no menu is open
	 */
	public static Menu getCurrentMenu(){
		return currentMenu;
	}
}
