/*
 * The main menu screen, kept as one lazily created instance. Its constructor builds the
 * background, buttons, shop and present dialogs and publishes them through static fields so other
 * actors can open them.
 */
package com.bm.gdxMenu;

public class Menu extends GameScreen.MultiScreen
{
	static public Menu screen;
	static public MenuBg bg;
	static public MenuButton button;
	static public MenuPresent present;
	static public MenuShop shop;
	
	public static void showScreen()
	{
		if (screen == null)
			screen = new Menu();
		Game.screen.setScreen(screen);
	}
	public static void exit()
	{
		screen=null;
	}
	private Menu()
	{
		super();
		bg=new MenuBg();
		button=new MenuButton();
		shop=new MenuShop();
		present=new MenuPresent();
		this.addActor(bg);
		this.addActor(button);
	}
	/**
	 * Back closes the shop first, then the present dialog, and exits the app only when neither is
	 * attached.
	 */
	@Override
	public void onBackPressed() {
		if(shop.getParent()!=null)
			shop.remove();
		else if(present.getParent()!=null)
			present.remove();
		else
			Game.app.exit();	
	}
}
