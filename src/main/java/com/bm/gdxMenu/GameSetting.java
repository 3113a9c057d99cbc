/*
 * Persists menu and game state in a libGDX Preferences store: the diamond count, purchase flags,
 * scores, level, a saved grid string and the present state. Every setter flushes at once, so the
 * value is written before the call returns. Getters for missing keys fall back to the Preferences
 * defaults of false or 0. On the first launch the constructor seeds five diamonds and enables the
 * player.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.Preferences;

public class GameSetting
{
	private String preferencesName="DJdemo";
	private Preferences preferences;

	public static GameSetting create()
	{
		return new GameSetting();
	}

	private GameSetting()
	{
		preferences=Game.app.getPreferences(preferencesName);

		// isFirstRun writes its marker while it reads it, so this seeding happens on one launch
		// only.
		if (isFirstRun())
		{
			this.setDiamondAmount(5);
			this.setPlayerEnabled(true);
		}
	}
	/**
	 * Reads the FirstRun marker and then sets it. The first call on a fresh store returns true,
	 * and every later call, even in the same run, returns false.
	 */
	public boolean isFirstRun()
	{
		boolean isFirstRun=preferences.getBoolean("FirstRun");
		preferences.putBoolean("FirstRun",true);
		preferences.flush();
		
		return !isFirstRun;
	}
	
public void setPlayerEnabled(boolean Enabled)
	{
		preferences.putBoolean("PlayerEnabled",Enabled);
		preferences.flush();
	}
	
	public boolean isPlayerEnabled()
	{
		return preferences.getBoolean("PlayerEnabled");
	}
	
	public void saveBestScore(long bestScore)
	{
		preferences.putLong("BestScore",bestScore);
		preferences.flush();
	}
	
	public boolean isOnceBuyFirst()
	{
		return preferences.getBoolean("OnceBuyFirst");
	}
	public void setOnceBuyFirst(boolean Enabled)
	{
		preferences.putBoolean("OnceBuyFirst",Enabled);
		preferences.flush();
	}
	public boolean isOnceBuySecond()
	{
		return preferences.getBoolean("OnceBuySecond");
	}
	public void setOnceBuySecond(boolean Enabled)
	{
		preferences.putBoolean("OnceBuySecond",Enabled);
		preferences.flush();
	}
	
	public long getBestScore()
	{
		return preferences.getLong("BestScore");
	}
	
	public void saveLastScore(long lastScore)
	{
		preferences.putLong("LastScore",lastScore);
		preferences.flush();
	}

	public long getLastScore()
	{
		return preferences.getLong("LastScore");
	}
	/**
	 * Callers pass the full new total: startGameReduceDiamond passes the count minus one, and
	 * onBillingSuccess passes the count plus the amount bought.
	 */
	public void setDiamondAmount(long amount)
	{
		preferences.putLong("DiamondAmount",amount);
		preferences.flush();
	}
	public void fadePresent()
	{
		preferences.putBoolean("fadePresent",true);
		preferences.flush();
	}
	/**
	 * Returns true until fadePresent has been called once, because a missing key reads as false.
	 */
	public boolean showPresent()
	{
		return !preferences.getBoolean("fadePresent");
	}
	public long getDiamondAmount()
	{
		return preferences.getLong("DiamondAmount");
	}
	public int getSaveLevel()
	{
		return preferences.getInteger("Level");
	}
	public void saveLevel(int level)
	{
		preferences.putInteger("Level",level);
		preferences.flush();
	}
	
	public void saveScore(long score)
	{
		preferences.putLong("Score",score);
		preferences.flush();
	}
	public long getSaveScore()
	{
		return preferences.getLong("Score");
	}
	
	/**
	 * The grid is stored as one string; whether it may be restored is kept apart, in the
	 * StarGridAlive flag.
	 */
	public void saveStarGrid(String starGridData)
	{
		preferences.putString("StarGrid",starGridData);
		preferences.flush();
	}
	public String getSaveStarGrid()
	{
		return preferences.getString("StarGrid");
	}
	public boolean starGridAlive()
	{
		return preferences.getBoolean("StarGridAlive");
	}
	public void setStarGridAlive(boolean set)
	{
		preferences.putBoolean("StarGridAlive", set);
		preferences.flush();
	}
}
