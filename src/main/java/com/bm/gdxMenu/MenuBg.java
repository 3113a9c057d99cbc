/*
 * A full-screen actor that draws the menu background, the title image and two text lines. It
 * rereads the diamond count from settings on every frame, so the label follows purchases and game
 * starts.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MenuBg extends Actor
{
	/**
	 * This is only a starting value; draw rebuilds it on every frame.
	 */
	private String text_1="剩余游戏钻石：0个";
	private String text_2="每次游戏消耗一个钻石";
	
	private BitmapFont white_font,black_font;
	private Texture bg_menu,bg_menu_title;
	
	public MenuBg()
	{
		setBounds(0, 0, Game.Screenwidth, Game.Screenheight);
		
		white_font=Game.assets.white_font;
		black_font=Game.assets.black_font;
		bg_menu=Game.assets.bg_menu;
		bg_menu_title=Game.assets.bg_menu_title;
	}

	/**
	 * The two branches differ only in vertical offsets, and landscape sits 60 units lower. With
	 * Screenheight 800 the title is at y 500 in landscape and y 560 in portrait, both at x 120 for
	 * a width of 480.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(Game.isLandscape)
		{
			batch.draw(bg_menu, 0, 0, Game.Screenwidth, Game.Screenheight);
			batch.draw(bg_menu_title, Game.Screenwidth/2 - 120, Game.Screenheight/2 +100, 270f, 60f);
			
			// The scale is set on the font data, which is shared, so it also applies to any other
			// actor that draws with these fonts.
			white_font.getData().setScale(0.6f);
			black_font.getData().setScale(0.6f);
			text_1="剩余游戏钻石："+Game.setting.getDiamondAmount()+"个";
			black_font.draw(batch, text_1, Game.Screenwidth/2 - 60, Game.Screenheight/2 + 70);
			black_font.draw(batch, text_2, Game.Screenwidth/2 - 60, Game.Screenheight/2 + 20);
		}
		else
		{
			batch.draw(bg_menu, 0, 0, Game.Screenwidth, Game.Screenheight);
			batch.draw(bg_menu_title, Game.Screenwidth/2 - 120, Game.Screenheight/2 +160, 270f, 60f);
			
			white_font.getData().setScale(0.6f);
			black_font.getData().setScale(0.6f);
			text_1="剩余游戏钻石："+Game.setting.getDiamondAmount()+"个";
			black_font.draw(batch, text_1, Game.Screenwidth/2 - 60, Game.Screenheight/2 + 130);
			black_font.draw(batch, text_2, Game.Screenwidth/2 - 60, Game.Screenheight/2 + 80);
		}
	}
}
