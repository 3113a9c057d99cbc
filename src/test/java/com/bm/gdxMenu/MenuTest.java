/*
 * Drives the menu activity by tapping screen pixels, then checks the static Menu actors on the
 * stage, the diamond count in Game.setting, started activities and toasts. Each test launches
 * afresh, and Phone.launch draws one frame first. Purchase's static paid flag decides every
 * billing order.
 */
package com.bm.gdxMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.bm.main.GdxActivity;
import com.cyteza.paperbird.MainActivity;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

/** The menu on a 480x800 phone; taps go where the menu draws its buttons (stage y runs up). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MenuTest {

	private GdxActivity activity;

	private void launch() {
		activity = Phone.launch(GdxActivity.class, null);
	}

	/**
	 * Turns the menu's stage y, which runs up, into the screen y Phone.tap expects, which runs
	 * down, for an 800-unit stage. For example, Start at stage y 375 becomes screen y 425.
	 */
	private void tap(float x, float stageY) {
		Phone.tap(activity, x, 800 - stageY);
	}

	private void tapStart() {
		tap(254, 375);
	}

	private void tapShop() {
		tap(254, 255);
	}

	/**
	 * Items sit 50 stage units apart from y 625 downward, so item 2 is at 525, which is screen y
	 * 275.
	 */
	private void tapShopItem(int i) {
		tap(400, 625 - 50 * i);
	}

	/**
	 * Reads the static Menu.screen, which the latest launch set up.
	 */
	private Array<Actor> stage() {
		return Menu.screen.getStage().getActors();
	}

	@Test
	public void firstLaunchShowsTheMenuWithFiveDiamonds() {
		launch();
		assertEquals(new Array<Actor>(new Actor[] {Menu.bg, Menu.button}), stage());
		assertEquals(2, Menu.button.getChildren().size);
		assertEquals(5, Game.setting.getDiamondAmount());
		assertEquals("支付初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startSpendsADiamondAndStartsTheGame() {
		launch();
		tapStart();
		assertEquals(4, Game.setting.getDiamondAmount());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void startWithoutDiamondsOffersThePresent() {
		launch();
		// Setting the count before the tap means Start has no diamond to spend.
		Game.setting.setDiamondAmount(0);
		tapStart();
		assertTrue(stage().contains(Menu.present, true));
		assertEquals(0, Game.setting.getDiamondAmount());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void presentClosesOrLeadsToTheShop() {
		launch();
		Game.setting.setDiamondAmount(0);
		tapStart();
		tap(364, 574);
		assertFalse(stage().contains(Menu.present, true));

		tapStart();
		// The second round taps the present's shop spot, which replaces the present with the shop.
		tap(240, 265);
		assertFalse(stage().contains(Menu.present, true));
		assertTrue(stage().contains(Menu.shop, true));
	}

	@Test
	public void shopOrdersThroughBilling() {
		launch();
		tapShop();
		assertTrue(stage().contains(Menu.shop, true));

		tapShopItem(2);
		// Orders answer unpaid by default, so the count stays at the launch value of 5.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败!"));
		assertEquals(5, Game.setting.getDiamondAmount());

		// The flag is static and would outlive this test, so the finally block turns it off again.
		Purchase.setPaid(true);
		try {
			tapShopItem(2);
			assertEquals(5 + MenuShop.mai[2], Game.setting.getDiamondAmount());
			tapShopItem(0);
			tapShopItem(1);
			long bought = 5 + MenuShop.mai[2] + MenuShop.mai[0] + MenuShop.mai[1];
			assertEquals(bought, Game.setting.getDiamondAmount());
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付成功!"));

			// Items 0 and 1 were bought above, so a second tap on each is refused with a toast and
			// adds nothing.
			for (int once = 0; once < 2; once++) {
				tapShopItem(once);
				assertEquals("只能购买一次", ShadowToast.getTextOfLatestToast());
			}
			assertEquals(bought, Game.setting.getDiamondAmount());
		} finally {
			Purchase.setPaid(false);
		}

		tap(364, 714);
		assertFalse(stage().contains(Menu.shop, true));
	}

	@Test
	public void backClosesTheShopThenExits() {
		launch();
		tapShop();
		activity.onBackPressed();
		Phone.frame(activity);
		assertFalse(stage().contains(Menu.shop, true));
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		Phone.frame(activity);
		// The finish is checked only after the main looper has run its queued work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void diamondsLastAcrossLaunches() {
		launch();
		tapStart();
		// Pauses and disposes the game, so the relaunch checks that the spent diamond still
		// counts.
		Phone.end(activity);
		launch();
		assertEquals(4, Game.setting.getDiamondAmount());
	}
}
