import java.util.ArrayList;

class ScoreBoard extends Menu{
	Label score = new Label("ScoreBG", 5, 5);
	ArrayList<Label> numbers = new ArrayList<Label>();
	
	public ScoreBoard(){
		// Survival shows no score board, and update() returns early too.
		if(Game.mode==GameMode.SURVIVAL)return;
		if(Game.mode==GameMode.SINGLEPLAYER)addLabel(score);
		else{
			addLabel(new Label("PlayerBG", 5, 5));
			addLabel(new Label("1BG",30, 5));
			addLabel(new Label("PlayerBG", 5, 12));
			addLabel(new Label("2BG", 30, 12));
		}
	}
	
	@Override
	public void update(){
		if(Game.mode==GameMode.SURVIVAL)return;
		// Drops last update's digit labels so they do not pile up.
		labels.removeAll(numbers);
		numbers.clear();
		
		// Find the longest score
		int longestScore = 0;
		for(Snake s : Game.getSnakes()){
			if(s.getScore()>longestScore)longestScore=s.getScore();
		}
		// Turns the best score into its digit count, e.g. 1200 becomes 4.
		longestScore = (longestScore + "").length();
		
		// Add the corresponding numbers to the corresponding snake scoreboards
		for(int i=0;i<Game.getSnakes().size();i++){
			Snake s = Game.getSnakes().get(i);
			char[] chars = ("" + s.getScore()).toCharArray();
			for(int j=0;j<chars.length;j++){
				// Digits load from "<digit>BG.png"; rows sit at y 5 and 12, beside the player
				// labels, right-aligned with the longest score starting at x 50, e.g. "7" beside
				// "1200" at x 62.
				numbers.add(new Label(chars[j]+"BG", 50+(longestScore-chars.length+j)*4, 5+i*7));
			}
		}
		
		// Update the labels
		labels.addAll(numbers);
	}
	
	@Override
	public void onClose(){
		new PauseMenu().show();
	}
}
