/*
 * Tests the game activity: the menu's Start intent opens it with MyGdxGame as its listener, and
 * frames advance. The static SubmitScreenshot flag yields one share chooser, toasts from another
 * thread reach the main looper, and the ads handler and the screenshot call leave logs.
 * Phone.launch gives each activity its surface and first frame.
 */
package com.cyteza.paperbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.analogpresent.birdescape.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.bm.main.GdxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MainActivityTest {

	private MainActivity launch() {
		return Phone.launch(MainActivity.class, new Intent());
	}

	@Test
	public void menuStartRunsTheGame() {
		GdxActivity menu = Phone.launch(GdxActivity.class, null);
		// Screen y 425 is stage y 375 on the 800-unit stage, the same spot MenuTest taps.
		Phone.tap(menu, 254, 425); // the Start button
		MainActivity activity = Phone.launch(MainActivity.class, shadowOf(menu).getNextStartedActivity());
		assertTrue(activity.getApplicationListener() instanceof MyGdxGame);
		// Phone.frame draws one frame, so the id must rise by exactly one.
		long frame = activity.getGraphics().getFrameId();
		Phone.frame(activity);
		assertEquals(frame + 1, activity.getGraphics().getFrameId());
		assertSame(activity, Gdx.app);
	}

	@Test
	public void submittedScreenshotIsSharedOnce() {
		MainActivity activity = launch();
		// The flag is static and stays set until the handler clears it, so the second frame checks
		// that no further chooser follows.
		MyGdxGame.SubmitScreenshot = true;
		Phone.frame(activity);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		assertEquals("the bird that can't escape", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Can you beat my Highscore?"));
		assertFalse(MyGdxGame.SubmitScreenshot);

		Phone.frame(activity);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void toastsComeFromAnyThread() throws InterruptedException {
		MainActivity activity = launch();
		Thread gameThread = new Thread(() -> activity.showToast("hello"));
		gameThread.start();
		gameThread.join();
		// The other thread's toast shows only after the main looper runs what was posted to it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());

		activity.showToast(null);
		assertEquals("null", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adsHandlerAndScreenshotLog() {
		MainActivity activity = launch();
		int logged = ShadowLog.getLogs().size();
		// Message 0 must add no log line, while message 1 adds one under the tag Show Ads.
		activity.handler.sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(logged, ShadowLog.getLogs().size());
		activity.handler.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("Show Ads").size());

		activity.takeScreenshot();
		assertEquals("take screenshot!", ShadowLog.getLogsForTag("Screenshot").get(0).msg);
	}
}
