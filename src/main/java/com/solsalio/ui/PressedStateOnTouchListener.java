/*
 * Gives touched buttons a pressed look by dimming them while a finger is down.
 */
package com.solsalio.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PressedStateOnTouchListener implements View.OnTouchListener {

    /**
     * Package-private, so only classes in this package can create one.
     */
    PressedStateOnTouchListener() {
    }

    /**
     * Sets alpha 190 of 255 on press and 255 on release or cancel. An ImageView is dimmed as a
     * whole, and any other view through its background drawable. Returning false lets click
     * listeners still fire.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v instanceof ImageView) {
                    ((ImageView) v).setAlpha(190);
                } else {
                    v.getBackground().setAlpha(190);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (v instanceof ImageView) {
                    ((ImageView) v).setAlpha(255);
                } else {
                    v.getBackground().setAlpha(255);
                }
        }
        return false;
    }


}
