/*
 * A group holding the start and shop buttons, both handled by one ClickListener that compares the
 * event's listener actor. Start spends a diamond and launches an Android activity, or shows the
 * present dialog when the count is zero or less. Shop adds the shop dialog to the same parent.
 */
package com.bm.gdxMenu;

import android.content.Intent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bm.main.GdxActivity;
import com.cyteza.paperbird.MainActivity;

public class MenuButton extends Group
{
	private ClickListener listener;
	private Button start,shop,sound,cdkey,ctnu;
	private Texture present;
	private Actor presentActor;
	public MenuButton()
	{
		setBounds(0, 0, Game.Screenwidth, Game.Screenheight);
		initButton();
	}
	private void initButton()
	{
		listener=new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// The listener actor is the button the listener is attached to, not an inner child
				// that was hit, so comparing it with the fields works.
				Actor actor=event.getListenerActor();
				if(actor==start)
				{
					// No diamonds left: offer the present dialog instead of starting
					if(Game.setting.getDiamondAmount() <= 0)
					{
						// Dialogs are added to this group's parent, the stage root, so they draw
						// above the buttons.
						getParent().addActor(Menu.present);
					}
					else
					{
						// The diamond is deducted before the activity starts.
						Game.startGameReduceDiamond();
						Intent intent = new Intent(GdxActivity.gdxActivity, MainActivity.class);  
						GdxActivity.gdxActivity.startActivity(intent); 
					}
				}
				else if(actor==shop)
					getParent().addActor(Menu.shop);
			}
		};
		
		TextureRegionDrawable d1=new TextureRegionDrawable(new TextureRegion(Game.assets.button_start));
		// The same drawable is used for the up and down states, so pressing a button does not
		// change how it looks.
		start=new Button(d1,d1);
		TextureRegionDrawable d2=new TextureRegionDrawable(new TextureRegion(Game.assets.button_shop));
		shop=new Button(d2,d2);
		
		// Both buttons are 268 by 71 at x 120 for a width of 480. Start sits at y 340 and shop 120
		// units lower, at y 220.
		start.setBounds(Game.Screenwidth/2 - 120, Game.Screenheight/2 - 60, 268, 71);
		shop.setBounds(Game.Screenwidth/2 - 120, Game.Screenheight/2 - 180, 268, 71);
		
		start.addListener(listener);
		shop.addListener(listener);
		this.addActor(start);
		this.addActor(shop);
	}
	
	public void fadePresent()
	{
		presentActor.remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
	}
}
