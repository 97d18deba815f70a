/*
 * Drives the bank screen from inside the game: opening it, closing it with back, buying each coin
 * pack while the billing stub answers unpaid or paid, and surviving activity recreation on every
 * screen. The paid answer is a static flag in the stub, so each test that turns it on relies on
 * the After method to turn it off.
 */
package com.solsalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.billing.IabHelper;
import com.solsalio.R;

import org.junit.After;
import org.junit.Test;

public class BankTest extends AppTest {

    /**
     * The packs are listed in the same order as the coin amounts in
     * coinPacksAddTheirCoinsOnlyWhenPaid, which pairs the two arrays by index.
     */
    private static final int[] PACKS = {R.id.coinsButton200, R.id.coinsButton600, R.id.coinsButton1500,
            R.id.coinsButton3400, R.id.coinsButton10000};

    @After
    public void answerUnpaidAgain() {
        // The flag is static, so without this reset a paid answer would leak into later tests.
        IabHelper.setAnswerPaid(false);
    }

    @Test
    public void bankShowsFiveCoinPacksAndBackClosesIt() {
        openGame();
        click(R.id.bankButton);
        assertTrue(played(R.raw.bank));
        for (int pack : PACKS) {
            assertTrue(activity.findViewById(pack).isShown());
        }

        // The first back only hides the bank overlay and stays in the game; the second back leaves
        // the game for the level choice.
        activity.onBackPressed();
        idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bankDialog).getVisibility());
        assertTrue(shown() instanceof GameFragment);

        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof ChooseLevelFragment);
    }

    @Test
    public void coinPacksAddTheirCoinsOnlyWhenPaid() {
        openGame();
        click(R.id.bankButton);
        click(R.id.coinsButton200);
        // With an unpaid answer, the starting balance of 100 stays.
        assertEquals("100", text(R.id.bankText));

        IabHelper.setAnswerPaid(true);
        int[] coins = {200, 600, 1500, 3400, 10000};
        int balance = 100;
        // The running balance is 100 + 200 = 300, then 900, 2400, 5800 and finally 15800.
        for (int i = 0; i < PACKS.length; i++) {
            click(PACKS[i]);
            balance += coins[i];
            assertEquals("" + balance, text(R.id.bankText));
        }
    }

    private void recreate() {
        // Destroys and rebuilds the activity as on a configuration change. The field must be
        // updated because the old instance is gone.
        activity = controller.recreate().get();
        idle();
    }

    @Test
    public void eachScreenWorksAgainAfterTheActivityIsRecreated() {
        // Level 5 is saved before the recreations, and the game must still show 5 after them.
        save(5, 100);
        recreate();
        openGame();
        recreate();
        assertEquals("5", text(R.id.levelTextView));
        click(R.id.bankButton);
        IabHelper.setAnswerPaid(true);
        click(R.id.coinsButton200);
        // 100 + 200 from the paid pack.
        assertEquals("300", text(R.id.bankText));
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bankDialog).getVisibility());

        activity.onBackPressed();
        idle();
        recreate();
        // After one back from the game and a recreate, the level choice is still the screen shown.
        assertTrue(activity.findViewById(R.id.episodePanel).isShown());
        activity.onBackPressed();
        idle();
        recreate();
        assertTrue(activity.findViewById(R.id.startGame).isShown());
        activity.onBackPressed();
        // Back from the menu ends the activity.
        assertTrue(activity.isFinishing());
    }
}
