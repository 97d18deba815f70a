/*
 * Base for the UI tests. Before each test it launches MainMenuActivity through the package's
 * launcher intent and keeps the controller and the instance. Helpers write and read the saved
 * progress, click views and then drain the main looper, and read back the shown fragment, the
 * analytics log and the recorded sounds. Subclasses reassign activity when they recreate it, so
 * the helpers always act on the current instance.
 */
package com.solsalio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.solsalio.R;
import com.solsalio.app.PrefConstants;
import com.solsalio.app.TestCatApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app from its launcher intent and drives it as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Intent launch;
    protected ActivityController<MainMenuActivity> controller;
    protected MainMenuActivity activity;

    @Before
    public void startApp() {
        Context app = RuntimeEnvironment.getApplication();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached before a test touches them.
        controller = Robolectric.buildActivity(MainMenuActivity.class, launch).setup();
        activity = controller.get();
    }

    protected void save(int level, int coins) {
        // commit writes synchronously, so the values are stored before this method returns.
        activity.getSharedPreferences(PrefConstants.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(PrefConstants.LAST_LEVEL, level).putInt(PrefConstants.COINS, coins).commit();
    }

    protected int savedLevel() {
        // Returns level 1 when nothing has been saved yet.
        return activity.getSharedPreferences(PrefConstants.PREFS, Context.MODE_PRIVATE).getInt(PrefConstants.LAST_LEVEL, 1);
    }

    /**
     * From the menu: the start button, then the level choice's start button.
     */
    protected void openGame() {
        click(R.id.startGame);
        click(R.id.startButton);
    }

    protected void click(int id) {
        // performClick runs the listener at once; anything the listener posts waits until idle
        // runs.
        activity.findViewById(id).performClick();
        idle();
    }

    protected void idle() {
        // Runs the tasks queued on the main looper, such as fragment transactions, so the screen
        // has settled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * What the analytics stand-in has been given, in order.
     */
    protected List<String> analytics() {
        List<String> messages = new ArrayList<>();
        // Only entries logged under this tag count, and they keep the order in which they were
        // logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected boolean played(int rawId) {
        // A sound counts as played once the app has set its URI as a MediaPlayer source since the
        // last application onCreate.
        return TestCatApp.played.contains(TestCatApp.sound(rawId));
    }
}
