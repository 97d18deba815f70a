/*
 * Stores the sound on/off flag in shared preferences and plays raw sound resources only while it
 * is on. The flag counts as on when it has never been set.
 */
package com.solsalio.logic;

import static com.solsalio.app.PrefConstants.PLAY_SOUND;
import static com.solsalio.app.PrefConstants.PREFS;

import android.content.Context;
import android.media.MediaPlayer;

public class MusicUtils {

  public static void setPlaySound(Context context, boolean playSound) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
      .putBoolean(PLAY_SOUND, playSound).commit();
  }

  public static boolean getPlaySound(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        .getBoolean(PLAY_SOUND, true);
  }

  public static void playSound(Context context, int resourceId) {
    if (getPlaySound(context)) {
      // Each call creates its own player, so overlapping calls play at the same time. Each player
      // releases itself when playback completes.
      MediaPlayer player = MediaPlayer.create(context, resourceId);
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
          mp.release();
        }
      });
      player.start();
    }
  }

}
