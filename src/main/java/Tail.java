/*
 * Snake segment drawn white, or pink once its snake is dead, fading from alpha 1 at age 0 to 0.5
 * at age size-1.
 */
import java.awt.Color;

public class Tail extends Crashable{
	private Snake s;
	int age;

	public Tail(int x, int y, Snake s){
		super(x,y);
		this.s=s;
	}
	
	public Color getColor(){
		// With fewer than two segments, size-1 would be zero, so the segment is drawn invisible.
		if(s.getTail().size()<2)return new Color(0,0,0,0);
		if(s.isDead()&&age>s.getTail().size())age=s.getTail().size()-1;
		float alpha=(float) (1-(age/(s.getTail().size()-1.0))/2);
		if(s.isDead())return new Color(1f,0.5f,0.5f,alpha);
		return new Color(1f,1f,1f,alpha);
	}
	
	public void setPos(int x, int y){
		super.setPos(x, y);
		age=0;
	}
	
	public String getName(){
		return s.getName()+"'s Tail";
	}
}
