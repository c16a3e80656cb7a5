/**
 * Shown when a snake's death ends the game; its MainMenu button or Escape leaves the game
 */
class GameOverMenu extends Menu{
	Button mainMenu = new Button("MainMenu",14,47){public void onClick(){GameOverMenu.this.onClose();}};

	/**
	 * @param s The snake whose death ended the game
	 */
	public GameOverMenu(Snake s){
		System.out.println("Game over, "+s.getName()+" scored "+s.getScore());
		addLabel(MainMenu.snake);
		addLabel(new Label("GameOver",14,27));
		addButton(mainMenu);
	}

	@Override
	public void onClose(){
		Game.stop();
		hide();
		new MainMenu().show();
	}
}
