/*
 * Measures an image view whose height follows its width at the drawable's aspect ratio, ignoring
 * the height limit the parent passes in.
 */
package com.solsalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Takes the width it is given and a height that keeps the picture's proportions, even when that
 * is taller than its parent.
 */
public class DynamicImageView extends ImageView {

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable picture = getDrawable();
        // With no drawable, or with an intrinsic width that is not positive (a ColorDrawable
        // reports -1), no ratio can be computed, so normal ImageView measuring is used instead.
        if (picture == null || picture.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps integer precision: width 1080 with a 1028 x 768
        // picture gives 829440 / 1028 = 806.
        setMeasuredDimension(width, width * picture.getIntrinsicHeight() / picture.getIntrinsicWidth());
    }
}
