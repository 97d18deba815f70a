/*
 * Name of the shared preferences file and the keys that MusicUtils, Purse and ChooseLevelFragment
 * read and write in it.
 */
package com.solsalio.app;

public class PrefConstants {

  public static final String PREFS = "cat_prefs";
  public static final String LAST_LEVEL = "lastLevel";
  public static final String COINS = "coins";
  public static final String PLAY_SOUND = "playSound";

}
