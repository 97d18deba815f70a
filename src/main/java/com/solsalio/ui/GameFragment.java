/*
 * Runs one level of a find-the-cat game: it shows the level's picture, turns taps into positions
 * in a 1028-wide image space and asks CatsStorage whether the cat was hit. A hit plays a sound,
 * shows a finish dialog and moves to the next level with a 3-coin award, while a miss costs 5
 * coins. Two paid hints spend coins through Purse: one circles the cat and the other skips the
 * level. A bank overlay starts coin purchases through the hosting MainMenuActivity. The level
 * reached is kept in shared preferences so the game resumes there, and notable actions are logged
 * to FlurryAgent with the level and balance.
 */
package com.solsalio.ui;

import static com.solsalio.app.PrefConstants.LAST_LEVEL;
import static com.solsalio.app.PrefConstants.PREFS;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalio.R;
import com.solsalio.app.CatApp;
import com.solsalio.app.SimpleListener;
import com.solsalio.logic.CatsStorage;
import com.solsalio.logic.MusicUtils;
import com.solsalio.logic.Purse;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public class GameFragment extends Fragment {

    /**
     * Coins charged for the hint that circles the cat. showCatPosition runs it only when the
     * balance is strictly greater, so a balance of exactly 40 is refused.
     */
    public static final int FOCUS_CAT_HINT_COST = 40;
    /**
     * Coins charged for skipping a level, under the same strictly-greater rule in skipLevel.
     */
    public static final int SKIP_LEVEL_HINT_COST = 55;
    /**
     * Width of the coordinate space used by the CatsStorage positions and tap checks; proportion
     * maps the on-screen image width to it.
     */
    public static final float STANDARD_IMAGE_WIDTH = 1028;
    /**
     * Hint circle radius in that 1028-wide space; it is divided by proportion before it reaches
     * holeView.
     */
    private static final int HIGHLIGHT_CAT_RADIUS = 300;

    private DynamicImageView image;
    /**
     * Levels start at 1, since catPositions is read at currentLevel - 1. The value -1 only marks
     * the time before loadLastLevel runs.
     */
    private int currentLevel = -1;
    /**
     * Image-space units per screen pixel; 0 means not yet computed, see initProportion.
     */
    private float proportion;
    private SharedPreferences prefs;
    private View view;

    private TextView levelTextView;

    private TextView bankText;
    private HoleView holeView;
    private View bankDialog;
    /**
     * Display size read in initBankDialog. sizeBankItem depends on these values, so they must be
     * set before any item is sized.
     */
    private int screenW;
    private int screenH;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // prefs must be loaded before loadLastLevel, and the level must be known before showLevel.
        // showBalance needs bankText, which initControls sets.
        view = inflater.inflate(R.layout.game_fragment, container, false);
        initControls();

        prefs = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        loadLastLevel();
        initControls();
        initBankDialog();
        MusicUtils.playSound(getActivity(), R.raw.new_level);

        showLevel();
        showBalance();

        return view;

    }

    /**
     * Called by the activity after a coin purchase: it adds amount to the stored balance and
     * refreshes the label.
     */
    public void changeUIAfterPurchase(int amount) {
        Purse.changeBalance(getActivity(), amount);
        showBalance();
    }

    /**
     * Finds the views, stretches the image to the display width and wires every button. It only
     * attaches listeners, so each touch is later checked against whatever level is current at that
     * moment.
     */
    private void initControls() {
        image = (DynamicImageView) view.findViewById(R.id.image);

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // set the image to be full width
        image.getLayoutParams().width = metrics.widthPixels;
        image.requestLayout();

        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Done here and not at creation, because a view's width is zero until it has been
                // laid out.
                initProportion();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Screen-to-image conversion: if the image is 514 px wide, proportion is
                    // 1028/514 = 2, so a tap at (100, 50) is checked as (200, 100).
                    int x = Math.round(event.getX() * proportion);
                    int y = Math.round(event.getY() * proportion);
                    boolean found = CatsStorage.checkTap(currentLevel, x, y);
                    if (found) {
                        MusicUtils.playSound(getActivity(), R.raw.foundcat);
                        DialogUtils.showFinishDialog(getActivity(), new SimpleListener() {

                            @Override
                            public void perform() {
                                // Runs when the finish dialog reports completion. The event is
                                // logged before the level changes, so it carries the finished
                                // level number.
                                trackLevelFinishedEvent();
                                proceedToNextLevel(true);
                            }
                        });
                    } else {
                        onMiss();
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // sees it.
                return false;
            }
        });

        View homeIcon = view.findViewById(R.id.homeIcon);
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the activity's back handling, which updates its mode as well as
                // popping the screen.
                getActivity().onBackPressed();
            }
        });
        homeIcon.setOnTouchListener(new PressedStateOnTouchListener());

        levelTextView = (TextView) view.findViewById(R.id.levelTextView);
        levelTextView.setText("" + currentLevel);

        View bankButton = view.findViewById(R.id.bankButton);
        bankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBankDialog();
            }
        });
        View bankIcon = bankButton.findViewById(R.id.bankIcon);
        bankIcon.setOnTouchListener(new PressedStateOnTouchListener());
        bankText = (TextView) bankButton.findViewById(R.id.bankText);

        View skipIcon = view.findViewById(R.id.skipIcon);
        skipIcon.setOnTouchListener(new PressedStateOnTouchListener());
        skipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coin check happens only after confirmation, inside skipLevel.
                DialogUtils.showConfirmDialog(getActivity(), R.string.skip_the_level, new SimpleListener() {
                    @Override
                    public void perform() {
                        skipLevel();
                        MusicUtils.playSound(getActivity(), R.raw.buy);
                    }
                });
            }
        });

        View focusIcon = view.findViewById(R.id.focusIcon);
        focusIcon.setOnTouchListener(new PressedStateOnTouchListener());
        focusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(getActivity(), R.string.focus_cat, new SimpleListener() {
                    @Override
                    public void perform() {
                        showCatPosition();
                        MusicUtils.playSound(getActivity(), R.raw.buy);

                    }
                });
            }
        });

        holeView = (HoleView) view.findViewById(R.id.holeView);
    }

    /**
     * Setting the activity mode to DIALOG makes the next back press close this overlay through
     * closeDialog instead of leaving the game.
     */
    private void showBankDialog() {
        MusicUtils.playSound(getActivity(), R.raw.bank);
        ((MainMenuActivity) getActivity()).setMode(MainMenuActivity.Mode.DIALOG);
        bankDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the bank overlay from the display size. The background is 80% of the screen width,
     * with height in a 575:786 ratio, so a 1000 px wide screen gives 800 x 585. Each coin button
     * then gets its size and position from sizeBankItem and starts the purchase of its own product
     * id.
     */
    private void initBankDialog() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        screenW = display.getWidth();
        screenH = display.getHeight();

        int bankWidth = Math.round(0.8f * screenW);
        RelativeLayout.LayoutParams bankLayout = new RelativeLayout.LayoutParams(bankWidth, Math.round(575f * bankWidth / 786));
        bankLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.findViewById(R.id.bankBackground).setLayoutParams(bankLayout);
        bankDialog = view.findViewById(R.id.bankDialog);

        View coins200 = view.findViewById(R.id.coinsButton200);
        sizeBankItem(coins200, 0.25f, 0.4318181818f, 0.25f, 0.15f);
        coins200.setOnClickListener(new BuyCoinsListener(CatApp.SKU_200_COINS));
        coins200.setOnTouchListener(new PressedStateOnTouchListener());

        View coins600 = bankDialog.findViewById(R.id.coinsButton600);
        sizeBankItem(coins600, 0.25f, 0.42792792792f, 0.52f, 0.15f);
        coins600.setOnClickListener(new BuyCoinsListener(CatApp.SKU_600_COINS));
        coins600.setOnTouchListener(new PressedStateOnTouchListener());

        View coins1500 = bankDialog.findViewById(R.id.coinsButton1500);
        sizeBankItem(coins1500, 0.25f, 0.41841004184f, 0.25f, 0.4f);
        coins1500.setOnClickListener(new BuyCoinsListener(CatApp.SKU_1500_COINS));
        coins1500.setOnTouchListener(new PressedStateOnTouchListener());

        View coins3400 = bankDialog.findViewById(R.id.coinsButton3400);
        coins3400.setOnClickListener(new BuyCoinsListener(CatApp.SKU_3400_COINS));
        sizeBankItem(coins3400, 0.25f, 0.46218487394f, 0.52f, 0.4f);
        coins3400.setOnTouchListener(new PressedStateOnTouchListener());

        View coins10000 = bankDialog.findViewById(R.id.coinsButton10000);
        coins10000.setOnClickListener(new BuyCoinsListener(CatApp.SKU_10000_COINS));
        coins10000.setOnTouchListener(new PressedStateOnTouchListener());
        sizeBankItem(coins10000, 0.33f, 0.32432432432f, 0.36f, 0.65f);

    }


    /**
     * Places one bank button by fractions of the screen: w and x are fractions of screen width, y
     * is a fraction of screen height, and h is the button's height as a fraction of its own width.
     * On a 1000 x 1600 screen, (0.25, 0.4318..., 0.25, 0.15) gives a 250 x 108 button at margins
     * 250 and 240.
     */
    private void sizeBankItem(View view, float w, float h, float x, float y) {
        int width = Math.round(screenW * w);
        int height = Math.round(width * h);
        int xMargin = Math.round(screenW * x);
        int yMargin = Math.round(screenH * y);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Margins count from the parent's top-left corner, since no alignment rules are added.
        layoutParams.setMargins(xMargin, yMargin, 0, 0);
        view.setLayoutParams(layoutParams);
    }


    /**
     * Only hides the overlay; the activity resets its own mode before calling this.
     */
    public void closeDialog() {
        view.findViewById(R.id.bankDialog).setVisibility(View.INVISIBLE);
    }

    /**
     * Charges for the hint and shows holeView around the cat. The stored cat point is in image
     * space, so it is divided by proportion: with proportion 2, a cat at (600, 400) is drawn at
     * (300, 200) with radius 150.
     */
    private void showCatPosition() {
        if (Purse.getBalance(getActivity()) > FOCUS_CAT_HINT_COST) {
            Purse.changeBalance(getActivity(), -FOCUS_CAT_HINT_COST);
            showBalance();
            initProportion();
            holeView.setVisibility(View.VISIBLE);
            Point catPosition = CatsStorage.catPositions[currentLevel - 1];
            Point p = new Point(Math.round(catPosition.x / proportion), Math.round(catPosition.y / proportion));
            holeView.setCatPosition(p, Math.round(HIGHLIGHT_CAT_RADIUS / proportion));
            trackHighlightCatEvent();
        } else {
            showNeedMoreMoney();
        }
    }

    private void trackLevelFinishedEvent() {
        trackEvent("Level finished");
    }


    private void trackHighlightCatEvent() {
        trackEvent("Highlight cat");
    }

    private void trackMissTapEvent() {
        trackEvent("Miss tap");
    }

    private void trackSkipEvent() {
        trackEvent("Level skipped");
    }

    /**
     * Every event carries the current level and the balance after any charge already made, both as
     * strings.
     */
    private void trackEvent(String event) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("level", "" + currentLevel);
        params.put("balance", "" + Purse.getBalance(getActivity()));
        FlurryAgent.logEvent(event, params);
    }

    private void showNeedMoreMoney() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.not_enough_coins));
        builder.setMessage(getActivity().getString(R.string.need_more_money));

        // The button needs no action; the dialog dismisses itself when it is pressed.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    /**
     * Paid skip that advances without the 3-coin award. With too few coins, only the warning
     * dialog is shown.
     */
    private void skipLevel() {
        if (Purse.getBalance(getActivity()) > SKIP_LEVEL_HINT_COST) {
            Purse.changeBalance(getActivity(), -SKIP_LEVEL_HINT_COST);
            showBalance();
            trackSkipEvent();
            proceedToNextLevel(false);
        } else {
            showNeedMoreMoney();
        }
    }

    /**
     * Computed once per fragment instance, then reused for every later tap and hint.
     */
    private void initProportion() {
        if (proportion == 0) {
            proportion = STANDARD_IMAGE_WIDTH / image.getWidth();
        }
    }

    /**
     * Charges 5 coins directly, then plays the miss sound, shows the miss dialog and logs the tap.
     */
    private void onMiss() {
        Purse.changeBalance(getActivity(), -5);
        showBalance();
        MusicUtils.playSound(getActivity(), R.raw.miss);
        DialogUtils.showMissDialog(getActivity());
        trackMissTapEvent();
    }

    private void showBalance() {
        bankText.setText("" + Purse.getBalance(getActivity()));
    }

    /**
     * At the last level (currentLevel equal to or beyond the number of cat positions), only the
     * game-finished dialog is shown and nothing is saved. Otherwise the level is raised, displayed
     * and written at once with commit, so a restart resumes at the new level.
     */
    private void proceedToNextLevel(boolean giveAward) {
        if (giveAward) {
            Purse.changeBalance(getActivity(), 3);
            showBalance();
        }
        if (currentLevel >= CatsStorage.catPositions.length) {
            DialogUtils.showGameFinishedDialog(getActivity());
        } else {

            currentLevel++;

            showLevel();
            prefs.edit().putInt(LAST_LEVEL, currentLevel).commit();
        }
    }

    /**
     * Pins the picture to the top or bottom of its frame depending on where this level's cat sits.
     * It then swaps the image and hides any hint circle left from the previous level.
     */
    private void showLevel() {
        levelTextView.setText("" + currentLevel);
        // The casts require the image's parent to be a FrameLayout.
        if (CatsStorage.isCatInTop(currentLevel)) {
            ((FrameLayout.LayoutParams) image.getLayoutParams()).gravity = Gravity.TOP;
        } else {
            ((FrameLayout.LayoutParams) image.getLayoutParams()).gravity = Gravity.BOTTOM;
        }
        image.requestLayout();
        image.setImageResource(CatsStorage.get(currentLevel));
        holeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the saved level, starting at 1 when none is stored; prefs must be set first.
     */
    public void loadLastLevel() {
        currentLevel = prefs.getInt(LAST_LEVEL, 1);
    }

    /**
     * Starts a purchase of one product id through the hosting activity, so this fragment must be
     * attached to a MainMenuActivity.
     */
    private class BuyCoinsListener implements View.OnClickListener {

        private String sku;

        public BuyCoinsListener(String sku) {
            this.sku = sku;
        }

        @Override
        public void onClick(View v) {
            ((MainMenuActivity) getActivity()).buyCoins(sku, getActivity());
        }
    }
}
