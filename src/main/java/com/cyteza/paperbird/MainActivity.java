/*
 * Hosts the libGDX game inside an Android activity and answers the game's platform requests
 * through MyRequestHandler. onCreate records the activity in a static field, sets up the window,
 * builds MyGdxGame with this activity as its handler, and starts it with initialize. The game then
 * calls back into the interface methods. showShareIntent adds screenshot.png from external storage
 * to the media store, asks the media scanner to index it, and opens a chooser to share the image
 * with a message and store link. The handler dispatches on the SHOW_ADS and LOAD_ADS message
 * codes.
 */
package com.cyteza.paperbird;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.analogpresent.birdescape.MyGdxGame;
import com.analogpresent.birdescape.MyRequestHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import java.io.File;
import java.io.FileNotFoundException;

public class MainActivity extends AndroidApplication implements
        MyRequestHandler {
    /**
     * Static field set in onCreate to the activity most recently created; it is null until the
     * first onCreate runs.
     */
    public static Activity mActivity;
    private MyGdxGame mygdxgame;
    private String ShareMessage = "Can you beat my Highscore?";
    private String PlayStoreLink =
            "https://play.google.com/store/apps/details?id=Enter your package name";


    public boolean UseDebugMode = true;
    public String AD_UNIT_ID = "Enter your AdMob Unit ID";


    /**
     * SHOW_ADS (1) and LOAD_ADS (0) are the msg.what values the handler's switch matches; any
     * other code falls through with no effect.
     */
    private final int SHOW_ADS = 1;
    private final int LOAD_ADS = 0;
    /**
     * A Handler built without a Looper argument binds to the thread that constructs the activity,
     * the main thread, so messages sent from the game's render thread are handled there.
     */
    protected Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ADS: {

                    Gdx.app.log("Show Ads", "");
                    break;
                }

                case LOAD_ADS: {
                    break;
                }

            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // The wakelock keeps the screen on while the game runs, and immersive mode hides the
        // navigation bar, but the status bar is left visible.
        cfg.useWakelock = true;
        cfg.useImmersiveMode = true;
        cfg.hideStatusBar = false;


        // The game takes this activity as its MyRequestHandler, so it must exist before
        // initialize, which starts the libGDX lifecycle with it.
        mygdxgame = new MyGdxGame(this);
        initialize(mygdxgame, cfg);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showAds(boolean show) {

    }

    @Override
    public void ShowPlaystore() {

    }

    @Override
    public boolean isSignedIn() {


        return false;
    }

    @Override
    public void signIn() {

        try {
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        } catch (Exception e) {
            Gdx.app.log("MainActivity", "Log in failed: " + e.getMessage() + ".");
        }
    }

    @Override
    public void signOut() {

        try {
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        } catch (Exception e) {
            Gdx.app.log("MainActivity", "Log out failed: " + e.getMessage() + ".");
        }
    }

    @Override
    public void submitScore(long highScore, int LeaderboardForHowManyCharacters) {

    }

    @Override
    public void showScores(int LeaderboardForHowManyCharacters) {

    }

    @Override
    public void takeScreenshot() {
        Gdx.app.log("Screenshot", "take screenshot!");
    }

    @Override
    public void showHighscore() {

    }

    @Override
    public void showShareIntent() {

        // Concatenation uses the File's string form plus "/screenshot.png", so the media insert,
        // the share Uri and the scan broadcast all refer to the same file.
        String imagePath = Environment.getExternalStorageDirectory() + "/screenshot.png";
        try {
            // If the file is missing, the FileNotFoundException is only printed and the share
            // intent is still built and started.
            MediaStore.Images.Media.insertImage(getContentResolver(), imagePath,
                    "bird escape", "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");

        File imageFileToShare = new File(imagePath);
        Uri uri = Uri.fromFile(imageFileToShare);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "the bird that can't escape");
        // For example, the two strings are joined with one space, giving "Can you beat my
        // Highscore? " followed by the store link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, ShareMessage + " " + PlayStoreLink);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(intent);
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
        // The game's static SubmitScreenshot flag is cleared after the chooser starts, even when
        // insertImage failed.
        MyGdxGame.SubmitScreenshot = false;

    }

    @Override
    public void unlockAchievement(int AchievementNumber) {

    }

    @Override
    public void showAchievements() {

    }

    @Override
    public void showLeaderboard() {

    }


    @Override
    public void showToast(String text) {
        // The "" + prefix turns a null argument into the text "null" instead of passing null to
        // makeText.
        // The toast is created on the UI thread, so this method can be called from the game's
        // render thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Context context = getApplicationContext();
                Toast toast = Toast.makeText(context, "" + text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });

    }

    private static final int REQUEST_CODE_UNUSED = 9002;


}
