/**
 * Pause menu built on MainMenu: the button for the current snake count becomes Continue, which
 * returns to the ScoreBoard, and Exit becomes MainMenu, which stops the game.
 */
class PauseMenu extends MainMenu{
	Button mainMenu = new Button("MainMenu",14,47){public void onClick(){Game.stop();PauseMenu.this.hide();new MainMenu().show();}};
	
	public PauseMenu(){
		addLabel(snake);
		switch(Game.getSnakes().size()){
		case 1: addButton(new Button("Continue",14,27){public void onClick(){PauseMenu.this.onClose();}});buttons.remove(P1);break;
		case 2: addButton(new Button("Continue",14,37){public void onClick(){PauseMenu.this.onClose();}});buttons.remove(P2);
		}
		buttons.remove(exit);
		addButton(mainMenu);
	}
	
	public void onClose(){
		hide();
		new ScoreBoard().show();
	}
}
