/*
 * Compound view that inflates the bank item layout into itself and adds a pressed-state touch
 * listener. Only the two-argument constructor, the one used for XML inflation, does this, and its
 * context must be an Activity for the cast to work. The other constructors leave the view empty.
 */
package com.solsalio.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsalio.R;

public class BankItem extends RelativeLayout {

  private View layout;

  public BankItem(Context context) {
    super(context);
  }

  public BankItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initControls();
  }

  private void initControls() {
    ((Activity) getContext()).getLayoutInflater().inflate(R.layout.bank_item, this, true);
    setOnTouchListener(new PressedStateOnTouchListener());
  }

  public BankItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

}
