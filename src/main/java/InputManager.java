import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Listens on the game panel: the mouse hovers and clicks the current Menu's Buttons, Escape closes
 * the current Menu, W/A/S/D steer the first snake and the arrow keys the last one.
 */
public class InputManager extends MouseAdapter implements KeyListener{
	/**
	 * The keys for Snake.UP, RIGHT, DOWN and LEFT, by index
	 */
	private static final int[] WASD={KeyEvent.VK_W,KeyEvent.VK_D,KeyEvent.VK_S,KeyEvent.VK_A},
			ARROWS={KeyEvent.VK_UP,KeyEvent.VK_RIGHT,KeyEvent.VK_DOWN,KeyEvent.VK_LEFT};
	/**
	 * The last mouse position in grid cells
	 */
	private static int mouseX=-1,mouseY=-1;

	/** Whether the last mouse position lies inside b */
	public static boolean isMouseOverButton(Button b){
		return mouseX>=b.x&&mouseX<b.x+b.w&&mouseY>=b.y&&mouseY<b.y+b.h;
	}

	/** Stores the position of e in grid cells, scaled from the panel's size to 64 x 64 */
	private static void setMouse(MouseEvent e){
		mouseX=e.getX()*64/e.getComponent().getWidth();
		mouseY=e.getY()*64/e.getComponent().getHeight();
	}

	@Override
	public void mouseMoved(MouseEvent e){
		setMouse(e);
		Menu m=Menu.getCurrentMenu();
		if(m!=null)for(Button b : m.getButtons())b.mouseOver=isMouseOverButton(b);
	}

	@Override
	public void mouseDragged(MouseEvent e){mouseMoved(e);}

	@Override
	public void mousePressed(MouseEvent e){
		setMouse(e);
		Menu m=Menu.getCurrentMenu();
		// onClick changes the menu, so only the first Button under the mouse runs
		if(m!=null)for(Button b : m.getButtons())if(isMouseOverButton(b)){b.onClick();return;}
	}

	@Override
	public void keyPressed(KeyEvent e){
		if(e.getKeyCode()==KeyEvent.VK_ESCAPE&&Menu.getCurrentMenu()!=null)Menu.getCurrentMenu().onClose();
		ArrayList<Snake> s=Game.getSnakes();
		if(s.isEmpty())return;
		for(int d=0;d<4;d++){
			if(e.getKeyCode()==WASD[d])s.get(0).setDir(d);
			if(e.getKeyCode()==ARROWS[d])s.get(s.size()-1).setDir(d);
		}
	}

	@Override
	public void keyReleased(KeyEvent e){}

	@Override
	public void keyTyped(KeyEvent e){}
}
