import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Starts the program and runs the game: the walls, the snakes, the 5 ms tick and the panel that draws
 * the 64 x 64 grid.
 */
public class Game{
	static boolean isRunning;
	static GameMode mode;
	/**
	 * What the next Food is worth; Snake.eat adds it to the score and sets it back to 100
	 */
	static int prize=100;
	private static ArrayList<Snake> snakes=new ArrayList<Snake>();
	private static JPanel panel;

	public static void main(String[] args){
		new Window();
		new MainMenu().show();
		new Timer(5,e->tick()).start();
	}

	/** Moves every snake while the ScoreBoard is the current Menu, then updates that Menu and repaints */
	static void tick(){
		for(Snake s : snakes)if(Menu.getCurrentMenu() instanceof ScoreBoard)s.move();
		if(Menu.getCurrentMenu()!=null)Menu.getCurrentMenu().update();
		getGamePanel().repaint();
	}

	/** Stops a running game, then puts the walls, the snakes of mode m and one Food in play */
	static void start(GameMode m){
		stop();
		mode=m;
		for(int x=0;x<64;x++)for(int y=0;y<64;y++)if(x==0||y==0||x==63||y==63)new Obstacle(x,y);
		if(m==GameMode.SINGLEPLAYER)snakes.add(new Snake("Player 1",32,32,Snake.RIGHT));
		else{
			snakes.add(new Snake("Player 1",16,32,Snake.RIGHT));
			snakes.add(new Snake("Player 2",47,32,Snake.LEFT));
		}
		Food.newFood();
		isRunning=true;
		new ScoreBoard().show();
	}

	/** Takes every Tile out of play and removes the snakes */
	static void stop(){
		Tile.tiles.clear();
		snakes.clear();
		isRunning=false;
	}

	static ArrayList<Snake> getSnakes(){return snakes;}

	static String getVersion(){return "1.0";}

	static void exit(){System.exit(0);}

	/**
	 * The one panel: every Tile in play, then the FontTiles of the current Menu's Labels, a hovered
	 * Button brighter, each cell scaled from 64 x 64 to the panel's size
	 */
	static JPanel getGamePanel(){
		if(panel!=null)return panel;
		panel=new JPanel(){
			private static final long serialVersionUID = 1L;
			@Override
			protected void paintComponent(Graphics g){
				super.paintComponent(g);
				for(Tile t : Tile.tiles)draw(g,t,t.getColor());
				if(Menu.getCurrentMenu()!=null)for(Label l : Menu.getCurrentMenu().getLabels()){
					boolean hover=l instanceof Button&&((Button)l).mouseOver;
					for(FontTile t : l.getTiles())draw(g,t,hover?t.getColor().brighter():t.getColor());
				}
			}
		};
		panel.setBackground(Color.BLACK);
		panel.setFocusable(true);
		InputManager input=new InputManager();
		panel.addKeyListener(input);
		panel.addMouseListener(input);
		panel.addMouseMotionListener(input);
		return panel;
	}

	private static void draw(Graphics g, Tile t, Color c){
		int w=panel.getWidth(),h=panel.getHeight(),x=t.getX(),y=t.getY();
		g.setColor(c);
		g.fillRect(x*w/64,y*h/64,(x+1)*w/64-x*w/64,(y+1)*h/64-y*h/64);
	}
}
