/*
 * Loads and owns the shared textures and bitmap fonts of the menu. loadAssets must run once before
 * any menu actor is built, since actors copy these public fields in their constructors. dispose
 * releases the same objects. Each loaded texture, including each font's page texture, gets linear
 * filtering so scaled drawing stays smooth.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GameAssets
{
	public BitmapFont white_font,black_font,blue_font;
	public Texture bg_menu,bg_menu_title;
	public Texture button_start,button_shop;
	public Texture dialog_bg, dialog_bg2,dialog_close,dialog_shadow,dialog_lingqu
					,dialog_zengsong,dialog_title_bg,dialog_title_present,dialog_title_shop
	;
	public Texture dialog_shop_item,dialog_shop_money;
	public Texture prop_diamond;
	
	
	
	/**
	 * Game.create builds the instance through this factory; the private constructor keeps
	 * instances from being made elsewhere.
	 */
	static GameAssets create()
	{
		return new GameAssets();
	}

	private GameAssets()
	{
		
	}
	public void loadAssets()
	{
		// Each font pairs a .fnt layout file with its page image from internal storage; false
		// leaves the glyphs unflipped, for a y-up camera.
		white_font = new BitmapFont(Gdx.files.internal("font/white_font.fnt"), Gdx.files.internal("font/white_font.png"), false);
		setFilter(white_font.getRegion().getTexture());
		
		black_font = new BitmapFont(Gdx.files.internal("font/black_font.fnt"), Gdx.files.internal("font/black_font.png"), false);
		setFilter(black_font.getRegion().getTexture());
		
		blue_font = new BitmapFont(Gdx.files.internal("font/blue_font.fnt"), Gdx.files.internal("font/blue_font.png"), false);
		setFilter(blue_font.getRegion().getTexture());
		
		
		bg_menu = new Texture("image/bg_menu.png");
		bg_menu_title = new Texture("image/bg_menu_title.png");
		setFilter(bg_menu);
		setFilter(bg_menu_title);
		
		button_start=new Texture("image/button_start.png");
		button_shop=new Texture("image/button_shop.png");
		setFilter(button_start);
		setFilter(button_shop);
		
		prop_diamond=new Texture("image/prop_diamond.png");
		setFilter(prop_diamond);
		
		dialog_bg=new Texture("image/dialog_bg.png");
		dialog_bg2=new Texture("image/dialog_bg2.png");
		dialog_close=new Texture("image/dialog_close.png");
		dialog_shadow=new Texture("image/dialog_shadow.png");
		dialog_lingqu=new Texture("image/dialog_lingqu.png");
		dialog_zengsong=new Texture("image/dialog_zengsong.png");
		dialog_title_bg=new Texture("image/dialog_title_bg.png");
		dialog_title_present=new Texture("image/dialog_title_present.png");
		dialog_title_shop=new Texture("image/dialog_title_shop.png");
		setFilter(dialog_bg);
		setFilter(dialog_bg2);
		setFilter(dialog_close);
		setFilter(dialog_shadow);
		setFilter(dialog_lingqu);
		setFilter(dialog_zengsong);
		setFilter(dialog_title_bg);
		setFilter(dialog_title_present);
		setFilter(dialog_title_shop);
		
		dialog_shop_item = new Texture("image/dialog_shop_item.png");
		dialog_shop_money = new Texture("image/dialog_shop_money.png");
		setFilter(dialog_shop_item);
		setFilter(dialog_shop_money);
		
	}
	/**
	 * Releases exactly the fonts and textures that loadAssets creates, so a field added there must
	 * also be added to these arrays.
	 */
	public void dispose()
	{
		for (BitmapFont font : new BitmapFont[] {white_font, black_font, blue_font})
			font.dispose();
		for (Texture texture : new Texture[] {bg_menu, bg_menu_title, button_start, button_shop, prop_diamond,
				dialog_bg, dialog_bg2, dialog_close, dialog_shadow, dialog_lingqu, dialog_zengsong,
				dialog_title_bg, dialog_title_present, dialog_title_shop, dialog_shop_item, dialog_shop_money})
			texture.dispose();
	}
	/**
	 * Linear filtering is used for both minification and magnification, because the stage
	 * stretches the fixed layout to the device size.
	 */
	private void setFilter(Texture texture)
	{
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
}
