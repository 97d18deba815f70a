/*
 * Keeps the coin balance in shared preferences. A fresh install starts at 100, and the balance
 * never drops below zero.
 */
package com.solsalio.logic;

import static com.solsalio.app.PrefConstants.COINS;
import static com.solsalio.app.PrefConstants.PREFS;

import android.content.Context;

public class Purse {

  public static void changeBalance(Context context, int amount) {
    int oldBalance = getBalance(context);
    int newBalance = oldBalance + amount;
    // Overdrafts clamp to zero: a balance of 50 changed by -80 stores 0.
    if (newBalance < 0) newBalance = 0;

    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
      .putInt(COINS, newBalance).commit();
  }

  public static int getBalance(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        .getInt(COINS, 100);
  }
}
