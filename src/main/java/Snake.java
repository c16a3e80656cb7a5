import java.util.ArrayList;

/**
 * The Snake class represents an object which has an array of tails.
 * <br>A snake can be moved in four directions (north, east, south, west)
 */
public class Snake {
	/**
	 * d is the applied direction; newd waits for the next movement tick.
	 */
	private int x, y, d, newd; // New direction will be applied at the next moving tick
	private String name;
	/**
	 * idle counts down from 40, so a move happens every 41-speed calls, e.g. 40 at speed 1 and 11
	 * at speed 30.
	 */
	private int score=0,speed=1,idle=40;
	private ArrayList<Tail> tail=new ArrayList<Tail>();
	private boolean dead;
	
	public static final int UP=0,RIGHT=1,DOWN=2,LEFT=3;

	/**
	 * Create a new snake with default size 5
	 * 
	 * @param n The name of this snake
	 * @param x The X position to start from
	 * @param y The Y position to start from
	 * @param d The start direction
	 */
	public Snake(String n, int x, int y, int d) {
		this.name=n;
		this.x = x;
		this.y = y;
		this.newd = d;
		for (int i = 0; i < 5; i++)
			tail.add(new Tail(x, y, this));
	}

	// If snake eats food
	public void eat(Food f) {
		f.delete();
		// Index 0 is the tip and the last element is the head; duplicating the tip at index 0
		// grows the snake by one.
		Tail t1=tail.get(0),t2=new Tail(t1.getX(),t1.getY(),this);
		t2.age=t1.age;
		tail.add(0, t2);
		Food.newFood();
		score+=Game.prize;
		Game.prize=100;
		// Speed is capped at 30.
		if(speed<30)speed++;
	}
	// Deletes all tails of this snake
	public void delete(){
		for(Tail t : tail)t.delete();
	}
	
	// A single update tick
	public void move() {
		if(idle>speed){
			idle--;
			return;
		}
		idle=40;
		d=newd;
		// Move in current direction
		switch (d){ 
		case UP:
			y--;break;
		case RIGHT:
			x++;break;
		case DOWN:
			y++;break;
		case LEFT:
			x--;break;
		// After kill() the direction is -1, so the head stays still.
		default:break;
		}
		// A dead snake only shrinks
		if(dead){
			// A dead snake loses one segment from the tip each movement tick.
			if(!tail.isEmpty())tail.remove(0).delete();
			return;
		}
		// Move the snake
		tail.get(0).setPos(x, y);
		tail.add(tail.remove(0));
		// Check for collisions
		for(Tile t : (ArrayList<Tile>)Tile.tiles.clone()){
			// Age counts movement ticks since a segment became the head.
			if(tail.contains(t))((Tail)t).age++;
			if(t.getX()==x&&t.getY()==y){
				if(t instanceof Food)eat((Food)t);
				else if(t instanceof Crashable&&tail.get(tail.size()-1)!=t){
					System.out.println(name+" crashed into "+t.getName());
					kill();
				}
			}
		}
	}// end of move
	
	// Call on dead
	public void kill(){
		// Called before dead is set, since setDir ignores calls once dead.
		setDir(-1);
		dead = true;
		if(!(Menu.getCurrentMenu() instanceof ScoreBoard))return;
		// && binds tighter: any death ends non-FoodHunt games, while FoodHunt needs both snakes
		// dead.
		if(Game.mode!=GameMode.FOODHUNT||Game.getSnakes().size()>1&&Game.getSnakes().get(0).isDead()&&Game.getSnakes().get(1).isDead())
			new GameOverMenu(this).show();
	}
	
	public boolean isDead(){
		return dead;
	}
	
	public ArrayList<Tail> getTail(){
		return tail;
	}
	
	public String getName(){
		return name;
	}

	public int getScore() {
		return score;
	}
	
	public void setDir(int d){
		if(dead)return;
		// Opposite directions differ by 2, e.g. LEFT (3) is refused while moving RIGHT (1); -1 is
		// always accepted.
		if(d==-1||d+2!=this.d&&d-2!=this.d)newd=d;
	}
}
