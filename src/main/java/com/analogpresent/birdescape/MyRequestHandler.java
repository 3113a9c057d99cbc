package com.analogpresent.birdescape;

/** What the game asks of the Android activity that runs it. */
public interface MyRequestHandler {

	void showAds(boolean show);

	void ShowPlaystore();

	boolean isSignedIn();

	void signIn();

	void signOut();

	void submitScore(long highScore, int LeaderboardForHowManyCharacters);

	void showScores(int LeaderboardForHowManyCharacters);

	void takeScreenshot();

	void showHighscore();

	/**
	 * Called from render(), once per frame while SubmitScreenshot stays set.
	 */
	void showShareIntent();

	void unlockAchievement(int AchievementNumber);

	void showAchievements();

	void showLeaderboard();

	void showToast(String text);
}
