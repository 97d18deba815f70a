/*
 * Application subclass that holds shared constants (the billing key and the coin product ids that
 * BillingActivity reads) and plays the home sound once when the process starts.
 */
package com.solsalio.app;

import android.app.Application;

import com.solsalio.R;
import com.solsalio.logic.MusicUtils;

public class CatApp extends Application {

  public static final String GOOGLE_PLAY_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";

  /**
   * Product ids matched in BillingActivity's consume callback; each grants the coin count in its
   * name, e.g. 600_coins grants 600.
   */
  public static final String SKU_200_COINS = "200_coins";
  public static final String SKU_600_COINS = "600_coins";
  public static final String SKU_1500_COINS = "1500_coins";
  public static final String SKU_3400_COINS = "3400_coins";
  public static final String SKU_10000_COINS = "10000_coins";

  public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs once per process start, so the home sound plays on launch unless the stored playSound
    // flag is false.
    MusicUtils.playSound(this, R.raw.home);
  }

}
