package com.solsalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.billing.IabHelper;
import com.solsalio.R;

import org.junit.After;
import org.junit.Test;

public class BankTest extends AppTest {

    private static final int[] PACKS = {R.id.coinsButton200, R.id.coinsButton600, R.id.coinsButton1500,
            R.id.coinsButton3400, R.id.coinsButton10000};

    @After
    public void answerUnpaidAgain() {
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
        assertEquals("100", text(R.id.bankText));

        IabHelper.setAnswerPaid(true);
        int[] coins = {200, 600, 1500, 3400, 10000};
        int balance = 100;
        for (int i = 0; i < PACKS.length; i++) {
            click(PACKS[i]);
            balance += coins[i];
            assertEquals("" + balance, text(R.id.bankText));
        }
    }
}
