/**
 * Two-player mode menu: FoodHunt and Survival start Game in that mode, and one of the two Back
 * buttons is added depending on Game.isRunning.
 */
class MultiplayerMenu extends Menu{
	Button foodHunt = new Button("FoodHunt",14,27){public void onClick(){Game.start(GameMode.FOODHUNT);}};
	Button survival = new Button("Survival",14,37){public void onClick(){Game.start(GameMode.SURVIVAL);}};
	Button mainMenu = new Button("Back",14,47){public void onClick(){new MainMenu().show();}};
	Button back = new Button("Back",14,47){public void onClick(){new PauseMenu().show();}};

	public MultiplayerMenu(){
		addLabel(MainMenu.snake);
		addButton(foodHunt);
		addButton(survival);
		if(Game.isRunning)addButton(back);
		else addButton(mainMenu);
	}
	
	/**
	 * Closing acts like the added Back button: PauseMenu while a game runs, MainMenu otherwise.
	 */
	public void onClose(){
		if(Game.isRunning)back.onClick();
		else mainMenu.onClick();
	}
}
