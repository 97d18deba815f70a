/*
 * Hosts the menu, level-chooser and game screens in one container and swaps them with fragment
 * transactions, while mode records which screen or overlay is in front. Back presses are routed
 * through mode: leaving the game plays a sound, and while the bank overlay is open, back only
 * closes it. Billing results for coin purchases arrive through onActivityResult, and the resulting
 * balance change is passed to the game fragment. Analytics sessions follow onStart and onStop.
 */
package com.solsalio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.solsalio.R;
import com.solsalio.app.CatApp;
import com.solsalio.logic.BillingActivity;
import com.solsalio.logic.MusicUtils;
import com.flurry.android.FlurryAgent;

public class MainMenuActivity extends BillingActivity {

    private MenuFragment menuFragment;
    private ChooseLevelFragment levelFragment;
    private GameFragment gameFragment;

    /**
     * Written by setMode from the game fragment when the bank overlay opens; onBackPressed depends
     * on it matching what is shown.
     */
    public Mode mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        menuFragment = new MenuFragment();
        levelFragment = new ChooseLevelFragment();
        // A fresh instance each time. On a restart it is swapped below for the one the fragment
        // manager restored, so purchase updates reach the visible game.
        gameFragment = new GameFragment();

        // The menu is added only on a fresh start. After a restart the fragment manager brings back
        // the screen that was shown, and mode and gameFragment are taken from it.
        if (savedInstanceState == null) {
            showMenuFragment();
        } else {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment);
            if (shown instanceof GameFragment) {
                gameFragment = (GameFragment) shown;
                mode = Mode.GAME;
            } else if (shown instanceof ChooseLevelFragment) {
                mode = Mode.LEVEL;
            } else {
                mode = Mode.MENU;
            }
        }

        // The billing helper must exist before any purchase result arrives in onActivityResult.
        mHelper = createIabHelper();
    }

    /**
     * Added without a back stack entry, so back from the menu falls through to the default
     * activity behaviour.
     */
    private void showMenuFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment, menuFragment);
        ft.commit();

        mode = Mode.MENU;
    }

    /**
     * The back stack entry lets back return to the previous screen, and the last two animations
     * play for that reverse move.
     */
    public void showChooseLevelFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.appear_from_right, R.anim.disappear_to_left, R.anim.appear_from_left, R.anim.disappear_to_right);

        ft.replace(R.id.fragment, levelFragment);
        ft.addToBackStack(null);
        ft.commit();

        mode = Mode.LEVEL;
    }

    public void showGameFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.appear_from_right, R.anim.disappear_to_left, R.anim.appear_from_left, R.anim.disappear_to_right);
        ft.replace(R.id.fragment, gameFragment);
        ft.addToBackStack(null);
        ft.commit();

        mode = Mode.GAME;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (requestCode == RC_BUY) {
            mHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void changeUIAfterPurchase(int amount) {
        if (gameFragment != null) {
            gameFragment.changeUIAfterPurchase(amount);
        }
    }

    @Override
    public void onBackPressed() {
        // Each case moves mode one screen back before the default handling pops the fragment. From
        // MENU there is no back stack entry, so the default handling finishes the activity.
        switch (mode) {
            case MENU:
                break;
            case GAME:
                mode = Mode.LEVEL;
                MusicUtils.playSound(this, R.raw.home);
                break;
            case LEVEL:
                mode = Mode.MENU;
                break;
            // The overlay lives inside the game screen, so it is closed without popping any
            // fragment.
            case DIALOG:
                mode = Mode.GAME;
                gameFragment.closeDialog();
                return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, CatApp.FLURRY_API_KEY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Which screen or overlay is in front; DIALOG means the bank overlay over the game.
     */
    enum Mode {
        MENU, LEVEL, GAME, DIALOG
    }
}
