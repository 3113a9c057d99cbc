/*
 * A dialog group drawn over the menu: a full-screen shadow, a panel, a title banner and a title
 * image, with close and lingqu buttons on top. Close removes the dialog. Lingqu opens the shop
 * dialog in the same parent and then removes itself. Menu shows this dialog when start is pressed
 * with no diamonds, and back removes it.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuPresent extends Group
{
	private BitmapFont black_font,blue_font;
	private Button close,lingqu;
	private Texture shadow,dialog_bg,title_bg,dialog_title_present;
	private ClickListener listener;
	public MenuPresent()
	{
		// These bounds are fixed at 480 by 800, not taken from Screenwidth and Screenheight.
		// Touches inside them hit this group before the menu buttons underneath.
		setBounds(0, 0, 480, 800);
		
		black_font=Game.assets.black_font;
		blue_font=Game.assets.blue_font;
		shadow=Game.assets.dialog_shadow;
		dialog_bg=Game.assets.dialog_bg2;
		title_bg=Game.assets.dialog_title_bg;
		dialog_title_present=Game.assets.dialog_title_present;
		initButton();
	}
	private void initButton()
	{
		listener=new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				Actor actor=event.getListenerActor();
				if(actor==close)
					remove();
				else if(actor==lingqu)
				{
					// The shop must be added before remove, because getParent returns null once
					// this group has been removed.
					getParent().addActor(Menu.shop);
					remove();
				}
			}
		};
		
		TextureRegionDrawable d1=new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
		close=new Button(d1,d1);
		close.setBounds(Game.Screenwidth/2 + 100, Game.Screenheight/2 +150, 48, 48);
		close.addListener(listener);
		this.addActor(close);
		
		TextureRegionDrawable d2=new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu));
		lingqu=new Button(d2,d2);
		lingqu.setBounds(Game.Screenwidth/2 - 130, Game.Screenheight/2 - 180, 260, 90);
		lingqu.addListener(listener);
		this.addActor(lingqu);
	}
	/**
	 * The textures are drawn before super.draw so the child buttons appear over the panel.
	 * Coordinates are absolute because the group sits at the origin.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(shadow, 0, 0, Game.Screenwidth, Game.Screenheight);
		// With the 480 by 800 layout, the panel spans x 50 to 430 and y 200 to 600.
		batch.draw(dialog_bg, Game.Screenwidth/2 - 190, Game.Screenheight/2 - 200, 380, 400);
		batch.draw(title_bg, Game.Screenwidth/2 - 225, Game.Screenheight/2 + 100, 446, 130);
		batch.draw(dialog_title_present, Game.Screenwidth/2 - 85, Game.Screenheight/2 +160, 174, 54);
		super.draw(batch, parentAlpha);
	}
}
