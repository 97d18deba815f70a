/*
 * Checks the main menu and the level choice screen: the launch target, the analytics session, the
 * sound switch persisting across a restart, the drawing of the level panel, and home and back
 * navigation between menu, level choice and game.
 */
package com.solsalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;

import com.solsalio.R;
import com.solsalio.app.TestCatApp;
import com.solsalio.logic.MusicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends AppTest {

    @Test
    public void startShowsTheMenuAndRunsAnAnalyticsSession() {
        assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(played(R.raw.home));
        assertTrue(shown() instanceof MenuFragment);
        assertEquals(MainMenuActivity.Mode.MENU, activity.mode);

        // Stopping the activity ends the analytics session that was opened at start.
        controller.stop();
        assertEquals(List.of("onStartSession MainMenuActivity YOUR_FLURRY_API_KEY", "onEndSession MainMenuActivity"),
                analytics());
    }

    @Test
    public void soundButtonTurnsSoundOffAlsoForTheNextStart() {
        CheckBox soundButton = (CheckBox) activity.findViewById(R.id.soundButton);
        assertTrue(soundButton.isChecked());

        click(R.id.soundButton);
        assertFalse(soundButton.isChecked());
        assertFalse(MusicUtils.getPlaySound(activity));

        // Calling onCreate on the application again clears the recorded sounds and installs the
        // recorder anew, like a fresh start of the app.
        RuntimeEnvironment.getApplication().onCreate();
        // A new activity built from the same launcher intent must read the sound-off setting from
        // storage.
        activity = Robolectric.buildActivity(MainMenuActivity.class, launch).setup().get();
        assertFalse(((CheckBox) activity.findViewById(R.id.soundButton)).isChecked());
        openGame();
        // With sound off, neither the menu nor the game sets any sound source.
        assertTrue(TestCatApp.played.isEmpty());
    }

    @Test
    public void levelChoiceDrawsTheSavedLevelsEpisodeWithTheArrowAtIt() {
        // Level 27 lies in the second group of twenty, so the panel must show levels 21 to 40.
        save(27, 100);
        click(R.id.startGame);
        idle();
        assertTrue(shown() instanceof ChooseLevelFragment);
        // Start pushes the level choice onto the back stack, which is why back returns to the
        // menu.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        View screen = (View) activity.findViewById(R.id.episodePanel).getParent();
        // The button widths are fixed fractions of the screen width: 16% for home and 25% for
        // start.
        assertEquals(Math.round(screen.getWidth() * 0.16f), activity.findViewById(R.id.homeButton).getWidth());
        assertEquals(Math.round(screen.getWidth() * 0.25f), activity.findViewById(R.id.startButton).getWidth());

        final Map<String, float[]> numbers = new HashMap<>();
        final List<float[]> arrows = new ArrayList<>();
        ChooseLevelImageView panel = (ChooseLevelImageView) activity.findViewById(R.id.episodePanel);
        // This Canvas subclass records text and bitmap draws instead of painting them, so the test
        // can read where the level numbers and the arrow go. Only these two overloads are caught;
        // other draw calls reach Canvas as usual.
        panel.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                numbers.put(text, new float[] {x, y});
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                arrows.add(new float[] {left, top});
            }
        });

        // Exactly twenty labels are expected, one per level of the episode, keyed by their text.
        assertEquals(20, numbers.size());
        for (int level = 21; level <= 40; level++) {
            assertTrue(numbers.containsKey("" + level));
        }
        float[] label = numbers.get("27");
        assertEquals(1, arrows.size());
        // The arrow sits 50 units left of and 180 units above label 27 in a 960 x 582 panel,
        // scaled to the real panel size. On a panel 1920 px wide, for example, that is 100 px to
        // the left.
        assertEquals(Math.round(label[0] - 50 * panel.getWidth() / 960.0f), arrows.get(0)[0], 0);
        assertEquals(Math.round(label[1] - 180 * panel.getHeight() / 582.0f), arrows.get(0)[1], 0);
    }

    @Test
    public void homeGoesBackFromGameToLevelChoiceToMenuAndBackThenFinishes() {
        openGame();
        // Cleared so that only the home sound from the next click counts.
        TestCatApp.played.clear();

        click(R.id.homeIcon);
        assertTrue(shown() instanceof ChooseLevelFragment);
        assertTrue(played(R.raw.home));

        click(R.id.homeButton);
        assertTrue(shown() instanceof MenuFragment);
        // Home on the level choice returns to the menu without finishing the activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
