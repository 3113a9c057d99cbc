/*
 * Shows a full-screen shop dialog that lists twelve diamond packs, each with a buy button, and
 * turns a click into an order request through PayUtil. The constructor fixes starty from the
 * screen orientation and loads fonts and textures from Game.assets before building the buttons,
 * because the button positions depend on starty. draw paints the shadow, the dialog and the row
 * backgrounds, then the child buttons, then text over them. Row i is read from the same index in
 * mai, money and buyIndexs, so these arrays must stay parallel.
 */
package com.bm.gdxMenu;

import android.util.Log;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bm.zzpay.mm.PayUtil;

/*
 * 商店界面
 */
public class MenuShop extends Group {

	// 定义要绘制的纹理，及字体
	private BitmapFont white_font, black_font;
	private Texture shadow, dialog_bg, title_bg, title_shop, diamond, zengsong,
			shop_item;
	
	private ClickListener listener;
	private Button close; // 关闭
	
	private long diamondAmount = 0;// 钻石数量
	
	private int itemCount = 12; //商品数量
	private int itemWith = 50; //商品行间距
	private int startx = 0, starty = 0; //界面绘制开始的XY坐标
	
	//买的钻石数量
	public static int[] mai = {1, 10, 12, 24, 48, 60, 72, 96, 120, 200, 400, 800};
	//买钻石需要的价格(分)
	private int[] money = {1, 10, 100, 200, 400, 500, 600, 800, 1000, 1200, 2000, 3000};
	//购买代码
	private String buyIndexs[] = {"101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111", "112"};
	/**
	 * Set from the clicked button's name before ordering; being static, it keeps the last clicked
	 * row across shop instances.
	 */
	public static int payIndex = 0;//当前点击的商品索引
	public MenuShop() {
		setBounds(0, 0, Game.Screenwidth, Game.Screenheight);
		// Centers a 480-high dialog in landscape, or an 800-high area in portrait shifted up by
		// 20; for example a 1280-high portrait screen gives (1280 - 800) / 2 + 20 = 260.
		if(Game.isLandscape)
			starty = (Game.Screenheight - 480) / 2;
		else
			starty = (Game.Screenheight - 800) / 2 + 20;

		white_font = Game.assets.white_font; // 白色字体
		black_font = Game.assets.black_font; // 黑色字体
		shadow = Game.assets.dialog_shadow; // 阴影
		dialog_bg = Game.assets.dialog_bg; // 弹框
		title_bg = Game.assets.dialog_title_bg; // 标题背景
		title_shop = Game.assets.dialog_title_shop; // 标题文字
		diamond = Game.assets.prop_diamond; // 钻石
		zengsong = Game.assets.dialog_zengsong; // 赠送
		shop_item = Game.assets.dialog_shop_item; // 商店选项背景
		initButton();
	}

	
	private void initButton() {
		// 鼠标事件
		listener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getListenerActor is the button this shared listener is attached to, so its name
				// identifies which control was clicked.
				String key = event.getListenerActor().getName();
				Log.i("shop", key);
				if(key.equals("close")) {
					remove();
				} else if(key.contains("item_")) {
					// Strips the "item_" prefix, so "item_7" gives 7, which selects buy code
					// "108".
					payIndex = Integer.parseInt(key.substring(5));
					//第1和第2个商品只能买一次
					if((payIndex == 0 && Game.setting.isOnceBuyFirst()) || (payIndex == 1 && Game.setting.isOnceBuySecond())){
						PayUtil.getInstance().showText("只能购买一次");
					} else {
						PayUtil.getInstance().reqOrder(buyIndexs[payIndex]);
					}
				}
			}

		};

		// The same drawable is used for the up and down states, so a pressed button looks
		// unchanged.
		TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
		close = new Button(drawable, drawable);
		close.setBounds(Game.Screenwidth / 2 + 100, starty + 670, 48, 48);
		close.setName("close");
		close.addListener(listener);
		addActor(close);
		
		TextureRegionDrawable drawable1 = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_shop_money));
		for (int i=0; i<itemCount; i++) {
			 Button item = new Button(drawable1, drawable1);
			 item.setName("item_" + i);
			 // Row i sits 50 pixels below the previous one, starting at starty + 585; row 11 lands
			 // at starty + 35, just above the balance line.
			 item.setBounds(Game.Screenwidth / 2 + 100, starty + 585 - itemWith * i, 120, 40); //买的按钮
			 item.addListener(listener);
			 addActor(item);
		}
	}

	/**
	 * Order matters: backgrounds go first, super.draw puts the buttons on top of them, and labels
	 * are drawn last so they appear over the buttons.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// 绘制阴影
		if(Game.isLandscape) {
			batch.draw(shadow, 0, 0, Game.Screenwidth, Game.Screenheight);
			//绘制弹框
			batch.draw(dialog_bg, Game.Screenwidth / 2 - 220, starty, 440, 480);
			// 绘制标题
			batch.draw(title_bg, Game.Screenwidth / 2 - 220, starty + 480 - 60, 446, 100);
			// 绘制标题文字
			batch.draw(title_shop, Game.Screenwidth / 2 - 50, starty + 480 - 30, 110, 54);
			// 绘制选项
			for (int i=0; i<itemCount; i++) {
				batch.draw(shop_item, Game.Screenwidth / 2 - 210, starty + 390 - itemWith * i, 420, 38);
				batch.draw(diamond, Game.Screenwidth / 2 - 200, starty + 390 - itemWith * i, 36, 32);
			}
			super.draw(batch, parentAlpha);
			//绘制选项数字
			white_font.getData().setScale(0.6f);
			black_font.getData().setScale(0.7f);
			for (int i=0; i<itemCount; i++) {
				white_font.draw(batch, mai[i]+"", Game.Screenwidth / 2 - 160, starty + 418 - itemWith * i);
				// Prices are held in cents, so 1000 becomes "10.0元" and 1 becomes "0.01元".
				String mStr = (money[i] * 1.0 / 100) + "元" ;
				black_font.draw(batch, mStr, Game.Screenwidth / 2 - 20, starty + 418 - itemWith * i);
				
				if((i == 0 && Game.setting.isOnceBuyFirst()) || (i == 1 && Game.setting.isOnceBuySecond())){
					black_font.draw(batch, "已购买", Game.Screenwidth / 2 + 140, starty + 418 - itemWith * i);
				}else{
					black_font.draw(batch, "购买", Game.Screenwidth / 2 + 140, starty + 418 - itemWith * i);
				}
			}
			
			// 绘制底部剩余钻石
			white_font.getData().setScale(0.6f);
			white_font.draw(batch, "剩余钻石:", Game.Screenwidth / 2 - 100, starty + 25);
			batch.draw(diamond, Game.Screenwidth / 2, starty, 36, 32);
			// The balance is read again on every frame, so a purchase that completes while the
			// shop is open shows up at once.
			diamondAmount = Game.setting.getDiamondAmount();
			white_font.draw(batch, diamondAmount + "个", Game.Screenwidth / 2 + 80,
					starty + 25);
		} else {
			// The portrait layout matches landscape but uses a 690-high dialog, with rows starting
			// at starty + 588.
			batch.draw(shadow, 0, 0, Game.Screenwidth, Game.Screenheight);
			//绘制弹框
			batch.draw(dialog_bg, Game.Screenwidth / 2 - 220, starty, 440, 690);
			// 绘制标题
			batch.draw(title_bg, Game.Screenwidth / 2 - 220, starty + 690 - 60, 446, 100);
			// 绘制标题文字
			batch.draw(title_shop, Game.Screenwidth / 2 - 50, starty + 670, 110, 54);
			// 绘制选项
			for (int i=0; i<itemCount; i++) {
				batch.draw(shop_item, Game.Screenwidth / 2 - 210, starty + 588 - itemWith * i, 420, 38);
				batch.draw(diamond, Game.Screenwidth / 2 - 200, starty + 588 - itemWith * i, 36, 32);
			}
			super.draw(batch, parentAlpha);
			//绘制选项数字
			white_font.getData().setScale(0.6f);
			black_font.getData().setScale(0.7f);
			for (int i=0; i<itemCount; i++) {
				white_font.draw(batch, mai[i]+"", Game.Screenwidth / 2 - 160, starty + 615 - itemWith * i);
				String mStr = (money[i] * 1.0 / 100) + "元" ;
				black_font.draw(batch, mStr, Game.Screenwidth / 2 - 20, starty + 615 - itemWith * i);
				
				if((i == 0 && Game.setting.isOnceBuyFirst()) || (i == 1 && Game.setting.isOnceBuySecond())){
					black_font.draw(batch, "已购买", Game.Screenwidth / 2 + 140, starty + 615 - itemWith * i);
				}else{
					black_font.draw(batch, "购买", Game.Screenwidth / 2 + 140, starty + 615 - itemWith * i);
				}
			}
			
			// 绘制底部剩余钻石
			white_font.getData().setScale(0.6f);
			white_font.draw(batch, "剩余钻石:", Game.Screenwidth / 2 - 100, starty + 25);
			batch.draw(diamond, Game.Screenwidth / 2, starty, 36, 32);
			diamondAmount = Game.setting.getDiamondAmount();
			white_font.draw(batch, diamondAmount + "个", Game.Screenwidth / 2 + 80,
					starty + 25);
		}
	}

	@Override
	protected void setParent(Group parent) {
		// scene2d passes a non-null parent when the shop is added to a group and null when it is
		// removed, so the balance is refreshed only on add.
		super.setParent(parent);
		if(parent != null) {
			// 获取一次钻石数量
			diamondAmount = Game.setting.getDiamondAmount();
		}
	}

}
