/*
 * Level selection screen. It reads the last saved level to set up the level map, wires home to
 * back navigation and start to MainMenuActivity's game fragment, and sizes everything once the
 * first layout pass is done. The panel takes 80% of the screen height at a fixed aspect ratio. The
 * buttons and their labels are then placed as fractions of the panel's new size, so scaleView must
 * run before the two button methods.
 */
package com.solsalio.ui;

import static com.solsalio.app.PrefConstants.LAST_LEVEL;
import static com.solsalio.app.PrefConstants.PREFS;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalio.R;

public class ChooseLevelFragment extends Fragment {

  private View view;
  private int screenWidth;
  private int screenHeight;

  private SharedPreferences prefs;
  private View homeButton;
  private View startButton;
  private TextView backText;
  private TextView startText;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.choose_level_fragment, container, false);
    prefs = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    // screenHeight has to be read here, before the layout callback registered by scale runs
    // scaleView.
    readScreenSize();
    initControls();
    scale();

    return view;
  }

  private void initControls() {
    homeButton = view.findViewById(R.id.homeButton);
    homeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });
    homeButton.findViewById(R.id.homeButtonIcon).setOnTouchListener(new PressedStateOnTouchListener());
    backText = (TextView) view.findViewById(R.id.backText);

    startButton = view.findViewById(R.id.startButton);
    startText =  (TextView) view.findViewById(R.id.startText);
    startButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        ((MainMenuActivity) getActivity()).showGameFragment();
      }
    });
    startButton.findViewById(R.id.startButtonIcon).setOnTouchListener(new PressedStateOnTouchListener());

    // Defaults to level 1 when nothing is saved. The map shows pages of 20 levels, and
    // (currentLevel - 1) / 20 * 20 + 1 gives the page start: level 27 gives 26 / 20 * 20 + 1 = 21.
    int currentLevel = prefs.getInt(LAST_LEVEL, 1);

    ((ChooseLevelImageView) view.findViewById(R.id.episodePanel)).setCurrentLevel(currentLevel);
    ((ChooseLevelImageView) view.findViewById(R.id.episodePanel)).setFirstLevel((currentLevel - 1) / 20 * 20 + 1);
  }

  private void scale() {
    //after layout would be given
    ViewTreeObserver vto = view.getViewTreeObserver();
    // Sizing waits for the first global layout so the view is attached to its parent.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      public void onGlobalLayout() {
        scaleView();
        scaleHomeButton();
        scaleStartButton();
        // Without removal the listener would run again on every later layout pass, including the
        // ones the new layout params request.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });
  }

  private void scaleView() {
    //make sure that bg image will not be squeezed
    int height = Math.round(screenHeight * 0.8f);
    int width = Math.round(height * 1.63f);
    // Assumes the parent is a FrameLayout; the panel is centered in it.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    view.setLayoutParams(lp);
  }

  private void scaleHomeButton() {
    // Reads the params scaleView just set. For a 1304 by 800 panel: width 209, height 157, left
    // margin 65, top margin 16.
    int width = Math.round(view.getLayoutParams().width * 0.16f);
    int height = Math.round(width * 0.75f);
    int x = Math.round(view.getLayoutParams().width * 0.05f);
    int y = Math.round(view.getLayoutParams().height * 0.02f);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
    lp.setMargins(x, y, 0, 0);
    homeButton.setLayoutParams(lp);

    // Adjusts the label's existing params: it sits 55% of the button height down, with text 23% of
    // that height.
    lp = (RelativeLayout.LayoutParams) backText.getLayoutParams();
    lp.setMargins(0, Math.round(height * 0.55f), 0, 0);
    backText.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.23f);
  }

  private void scaleStartButton() {
    // For a 1304 by 800 panel: width 326, height 121, left margin 561, top margin 160.
    int width = Math.round(view.getLayoutParams().width * 0.25f);
    int height = Math.round(width * 0.37f);
    int x = Math.round(view.getLayoutParams().width * 0.43f);
    int y = Math.round(view.getLayoutParams().height * 0.2f);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
    lp.setMargins(x, y, 0, 0);
    startButton.setLayoutParams(lp);

    // The start label sits 15% of the button height down, with text 40% of that height.
    lp = (RelativeLayout.LayoutParams) startText.getLayoutParams();
    lp.setMargins(0, Math.round(height * 0.15f), 0, 0);
    startText.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.40f);
  }

  public void readScreenSize() {
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    // Pixel size of the default display; only screenHeight is used, by scaleView.
    screenWidth = display.getWidth();
    screenHeight = display.getHeight();
  }
}
