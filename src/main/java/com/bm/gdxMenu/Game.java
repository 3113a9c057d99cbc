/*
 * Acts as the libGDX application listener: create builds the screen holder, settings and assets,
 * loads all fonts and textures, then shows the menu, and later lifecycle calls go to the screen
 * holder. Because it extends Gdx, the static app, gl and input handles are reached as Game.app,
 * Game.gl and Game.input.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class Game
extends
Gdx
implements
ApplicationListener
{
	public static GameScreen screen;
	public static GameSetting setting;
	public static GameAssets assets;
	
	public static int width=480,height=800;
	public static int Screenwidth=480,Screenheight=800;
	public static Boolean isLandscape=false;
	
	public static void onBackPressed() {
		screen.onBackPressed();
	}

	public static boolean exist(Object object) {
		return object != null;
	}
	@Override
	public void create() {
		screen=GameScreen.create();
		setting=GameSetting.create();
		assets=GameAssets.create();
		
		// Assets must be loaded before the menu is shown, because menu actors copy texture and
		// font references in their constructors.
		assets.loadAssets();
		
		Menu.showScreen();
	}

	@Override
	public void render() {
		screen.render();
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	@Override
	public void dispose() {
		screen.dispose();
		assets.dispose();
		screen=null;
		setting=null;
		assets=null;
		Menu.exit();
	}
	public static void onBillingSuccess()
	{
		setting.setDiamondAmount(setting.getDiamondAmount()+MenuShop.mai[MenuShop.payIndex]);
		// Index 0 and index 1 also set their one-time purchase flags.
		if(MenuShop.payIndex == 0)
			setting.setOnceBuyFirst(true);
		if(MenuShop.payIndex == 1)
			setting.setOnceBuySecond(true);
	}
	public static void startGameReduceDiamond()
	{
		setting.setDiamondAmount(setting.getDiamondAmount()-1);
	}
}
