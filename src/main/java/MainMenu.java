/**
 * Title menu showing the shared static Snake label, with buttons that start single-player, open
 * MultiplayerMenu or exit; closing it also exits.
 */
class MainMenu extends Menu{
	static Label snake = new Label("Snake", 0, 0);
	Button P1 = new Button("1P", 14, 27){public void onClick(){MainMenu.this.hide();Game.start(GameMode.SINGLEPLAYER);}};
	Button P2 = new Button("2P", 14, 37){public void onClick(){MainMenu.this.hide();new MultiplayerMenu().show();}};
	Button exit = new Button("Exit", 14, 47){public void onClick(){Game.exit();}};

	public MainMenu(){
		addLabel(snake);
		addButton(P1);
		addButton(P2);
		addButton(exit);
	}
	
	@Override
	public void onClose(){
		Game.exit();
	}
}
