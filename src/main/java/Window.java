/*
 * Game window around the game panel: sized to 640 plus half the frame-to-panel difference each
 * way, then maximised; disposing it only calls Game.exit.
 */
import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Window extends JFrame{
	private static final long serialVersionUID = 1L;
	public Window(){
		super("Snake "+Game.getVersion());
		setIconImage(new ImageIcon(getClass().getResource("icon.png")).getImage());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(640,640);
		add(Game.getGamePanel());
		setSize((getWidth()-Game.getGamePanel().getWidth())/2+640,(getHeight()-Game.getGamePanel().getHeight())/2+640);
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		setVisible(true);
	}
	
	@Override
	public void dispose(){
		Game.exit();
	}
}
