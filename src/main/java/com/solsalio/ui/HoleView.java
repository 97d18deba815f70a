/*
 * Draws a translucent dark layer over the whole view with a round gap at the cat. The game calls
 * setCatPosition with the cat's point and a radius; the view stores them and asks to be redrawn.
 * onDraw then places the circle relative to the level picture, which it finds through this view's
 * parent.
 */
package com.solsalio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.solsalio.R;

/**
 * Shades the screen but for a clear circle over the cat.
 */
public class HoleView extends View {

    private final Paint shade = new Paint();
    private final Path hole = new Path();
    /**
     * This is null until setCatPosition is called, and onDraw reads it, so the view must not be
     * drawn before then.
     */
    private Point catPosition;
    private int radius;

    public HoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shade is black with alpha 0xB0, so the picture stays faintly visible under it.
        shade.setColor(0xB0000000);
    }

    /**
     * position is in pixels of the level picture, the sibling view with id image.
     */
    public void setCatPosition(Point position, int radius) {
        this.catPosition = position;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture is aligned to the top or the bottom, so its offset from this view moves the
        // circle onto the cat.
        View image = ((View) getParent()).findViewById(R.id.image);
        // The path is reused on every draw, so reset clears the previous circle.
        hole.reset();
        // Subtracting the two getLeft and getTop values turns a point in the picture into a point
        // in this view. This holds when both views sit in the same parent. For example, if the
        // picture's top is 100 px above this view's top, a cat at y 300 lands at y 200 here.
        hole.addCircle(image.getLeft() - getLeft() + catPosition.x, image.getTop() - getTop() + catPosition.y,
                radius, Path.Direction.CW);
        // The inverse fill paints everything outside the circle and leaves the circle itself
        // unshaded.
        hole.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(hole, shade);
    }
}
