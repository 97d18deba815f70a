/*
 * Plays the game screen through taps and hint dialogs. It checks coins, level, saved progress,
 * sounds, picture alignment, the hole drawn by the focus hint and the analytics log. Taps are
 * given in standard-image pixels and scaled to the image view's width, so the same cat table
 * serves both the game and the tests. The helpers drain the main looper after each action, so
 * dialogs and fragment changes are in place before the asserts.
 */
package com.solsalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.solsalio.R;
import com.solsalio.logic.CatsStorage;
import com.solsalio.logic.Purse;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class GameTest extends AppTest {

    /**
     * Taps the picture at a point given in standard-image pixels.
     */
    private void tap(int x, int y) {
        View image = activity.findViewById(R.id.image);
        // Converts standard-image pixels to image-view pixels.
        float scale = image.getWidth() / GameFragment.STANDARD_IMAGE_WIDTH;
        // Only a down event is sent, at the scaled point relative to the image view.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * scale, y * scale, 0));
        idle();
    }

    private void tapCat(int level) {
        Point cat = CatsStorage.catPositions[level - 1];
        tap(cat.x, cat.y);
    }

    private void tapCatAndContinue(int level) {
        tapCat(level);
        // Finding the cat shows the finish dialog, and its continue button moves on to the next
        // level.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueButton).performClick();
        idle();
    }

    private void miss(int level) {
        Point cat = CatsStorage.catPositions[level - 1];
        // 514 is half of the 1028-pixel width. Moving 200 px towards the wider side keeps the tap
        // inside the picture and far outside the 60 px tap radius.
        tap(cat.x < 514 ? cat.x + 200 : cat.x - 200, cat.y);
    }

    /**
     * Clicks a hint icon and answers its confirm dialog.
     */
    private void hint(int iconId, boolean yes) {
        click(iconId);
        // The latest alert is the hint's confirm dialog; the positive button means yes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE)
                .performClick();
        idle();
    }

    private String latestAlertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private int gravity() {
        // The game aligns the picture by setting the gravity in its FrameLayout params.
        return ((FrameLayout.LayoutParams) activity.findViewById(R.id.image).getLayoutParams()).gravity;
    }

    @Test
    public void playShowsTheSavedLevelItsPictureAndTheBalance() {
        openGame();
        assertTrue(shown() instanceof GameFragment);
        assertEquals("1", text(R.id.levelTextView));
        assertEquals("100", text(R.id.bankText));
        // Level 1's cat is at y 596, below 384, so the picture is aligned to the bottom.
        assertEquals(Gravity.BOTTOM, gravity());
        assertTrue(played(R.raw.new_level));
    }

    @Test
    public void findingTheCatAwardsThreeCoinsAndSavesTheNextLevel() {
        openGame();
        tapCat(1);
        assertTrue(played(R.raw.foundcat));
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());

        finish.findViewById(R.id.continueButton).performClick();
        idle();
        assertFalse(finish.isShowing());
        assertEquals("103", text(R.id.bankText));
        assertEquals("2", text(R.id.levelTextView));
        assertEquals(2, savedLevel());
    }

    @Test
    public void missCostsFiveCoinsButNeverGoesBelowZero() {
        openGame();
        miss(1);
        // 100 - 5 for the miss.
        assertEquals("95", text(R.id.bankText));
        assertTrue(played(R.raw.miss));
        Dialog missDialog = ShadowDialog.getLatestDialog();
        missDialog.findViewById(R.id.missDialog).performClick();
        assertFalse(missDialog.isShowing());

        // With 3 coins and a miss costing 5, the balance stops at 0 instead of going to -2.
        save(1, 3);
        miss(1);
        assertEquals(0, Purse.getBalance(activity));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showCatClearsACircleOverTheCatWhetherThePictureIsAlignedTopOrBottom() {
        save(8, 100);
        openGame();
        // Level 8's cat at y 94 is in the top half.
        assertEquals(Gravity.TOP, gravity());
        hint(R.id.focusIcon, true);
        // 100 - 40, so the focus hint charged 40 here.
        assertEquals("60", text(R.id.bankText));
        assertHoleOverCat(8);

        tapCatAndContinue(8);
        save(1, 100);
        // Home leaves the game for the level choice, and start there reopens the game at the newly
        // saved level 1.
        click(R.id.homeIcon);
        click(R.id.startButton);
        assertEquals(Gravity.BOTTOM, gravity());
        hint(R.id.focusIcon, true);
        assertHoleOverCat(1);
    }

    private void assertHoleOverCat(int level) {
        View image = activity.findViewById(R.id.image);
        View holeView = activity.findViewById(R.id.holeView);
        assertEquals(View.VISIBLE, holeView.getVisibility());
        int[] imageAt = new int[2];
        int[] holeAt = new int[2];
        image.getLocationOnScreen(imageAt);
        holeView.getLocationOnScreen(holeAt);
        float scale = image.getWidth() / GameFragment.STANDARD_IMAGE_WIDTH;
        Point cat = CatsStorage.catPositions[level - 1];
        // Both screen positions are taken so the cat's scaled point can be expressed in the hole
        // view's own pixels, which is the space its bitmap is drawn in.
        int x = Math.round(imageAt[0] - holeAt[0] + cat.x * scale);
        int y = Math.round(imageAt[1] - holeAt[1] + cat.y * scale);

        Bitmap drawn = Bitmap.createBitmap(holeView.getWidth(), holeView.getHeight(), Bitmap.Config.ARGB_8888);
        holeView.draw(new Canvas(drawn));
        // Alpha 0 means nothing is drawn at the cat's centre.
        assertEquals(0, drawn.getPixel(x, y) >>> 24);
        // Picks the vertical edge farther from the cat, which must lie in the shade.
        int farY = y < holeView.getHeight() / 2 ? holeView.getHeight() - 1 : 0;
        assertNotEquals(0, drawn.getPixel(x, farY) >>> 24);
    }

    @Test
    public void hintsNeedMoreCoinsThanTheirPriceAndNoChangesNothing() {
        openGame();
        hint(R.id.focusIcon, false);
        hint(R.id.skipIcon, false);
        // Answering no costs nothing, and declining the skip keeps level 1.
        assertEquals(100, Purse.getBalance(activity));
        assertEquals("1", text(R.id.levelTextView));

        // A balance equal to the price is not enough: the game answers with the not-enough-coins
        // alert and keeps the hole hidden.
        save(1, GameFragment.FOCUS_CAT_HINT_COST);
        hint(R.id.focusIcon, true);
        assertEquals(activity.getString(R.string.not_enough_coins), latestAlertTitle());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.holeView).getVisibility());
        // One coin more than the price is enough and leaves exactly 1.
        save(1, GameFragment.FOCUS_CAT_HINT_COST + 1);
        hint(R.id.focusIcon, true);
        assertEquals(1, Purse.getBalance(activity));

        save(1, GameFragment.SKIP_LEVEL_HINT_COST);
        hint(R.id.skipIcon, true);
        // The same rule holds for skipping: the balance and the level stay as they were.
        assertEquals(GameFragment.SKIP_LEVEL_HINT_COST, Purse.getBalance(activity));
        assertEquals("1", text(R.id.levelTextView));
        save(1, GameFragment.SKIP_LEVEL_HINT_COST + 1);
        hint(R.id.skipIcon, true);
        assertEquals("1", text(R.id.bankText));
        assertEquals("2", text(R.id.levelTextView));
        assertEquals(2, savedLevel());
    }

    @Test
    public void theLastLevelFinishesTheGameAndStays() {
        // On the last level, 100 - 55 for the skip leaves 45, and the end-of-game alert is shown
        // instead of moving on.
        save(160, 100);
        openGame();
        hint(R.id.skipIcon, true);
        assertEquals(activity.getString(R.string.game_finished_title), latestAlertTitle());
        assertEquals("45", text(R.id.bankText));

        tapCatAndContinue(160);
        assertEquals(activity.getString(R.string.game_finished_title), latestAlertTitle());
        // 45 + 3 for finding the cat, while both the shown and the saved level stay at 160.
        assertEquals("48", text(R.id.bankText));
        assertEquals("160", text(R.id.levelTextView));
        assertEquals(160, savedLevel());
    }

    @Test
    public void findingSkippingMissingAndShowingTheCatAreLogged() {
        openGame();
        hint(R.id.skipIcon, true);
        tapCatAndContinue(2);
        miss(3);
        hint(R.id.focusIcon, true);

        // The balances trace the charges: 100 - 55 = 45 on the skip. Finishing level 2 logs 45,
        // the balance before its 3-coin reward. The miss takes 48 to 43, and the focus hint takes
        // 43 to 3.
        assertEquals(List.of(
                "onStartSession MainMenuActivity YOUR_FLURRY_API_KEY",
                "logEvent Level skipped {balance=45, level=1}",
                "logEvent Level finished {balance=45, level=2}",
                "logEvent Miss tap {balance=43, level=3}",
                "logEvent Highlight cat {balance=3, level=3}"), analytics());
    }
}
