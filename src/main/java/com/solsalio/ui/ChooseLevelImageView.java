/*
 * Draws one page of 20 level numbers over the map image, plus an arrow above the current level.
 * Label anchors are stored in a 950 by 582 reference space and scaled to the view's real size on
 * each draw. Each number is drawn twice, first as a white stroke and then as an orange fill, which
 * gives it an outline. The caller sets firstLevel to the page start and currentLevel to the level
 * the arrow marks.
 */
package com.solsalio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solsalio.R;

public class ChooseLevelImageView extends ImageView {

  /**
   * Twenty anchors in reference coordinates; index i holds the label for level firstLevel + i.
   */
  private Point[] numberPositions = new Point[] {new Point(125, 487), new Point(245, 460), new Point(350, 493), new Point(455, 459), new Point(580, 482),
                                                 new Point(665, 440), new Point(780, 451), new Point(808, 388), new Point(738, 341), new Point(643, 366),
                                                 new Point(550, 331), new Point(460, 362), new Point(380, 324), new Point(277, 351), new Point(180, 330),
                                                 new Point(150, 280), new Point(235, 258), new Point(318, 236), new Point(404, 248), new Point(455, 205)};
  private int firstLevel = 1;
  private int currentLevel = 1;

  public ChooseLevelImageView(Context context) {
    super(context);
  }

  public ChooseLevelImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChooseLevelImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setFirstLevel(int firstLevel) {
    this.firstLevel = firstLevel;
  }

  public void setCurrentLevel(int currentLevel) {
    this.currentLevel = currentLevel;
  }

  private Bitmap arrow;

  @Override
  public void onDraw(Canvas canvas) {
    int canvasWidth = getWidth();
    int canvasHeight = getHeight();

    // The arrow is scaled on the first draw to 13% of the width and 21% of the height, then
    // reused, so later size changes keep the first size.
    if (arrow == null) {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      int width = Math.round(getWidth() * 0.13f);
      int height = Math.round(getHeight() * 0.21f);
      Bitmap tmp = BitmapFactory.decodeResource(getResources(), R.drawable.arrow, opts);
      arrow = Bitmap.createScaledBitmap(tmp, width, height, false);
      tmp.recycle();
    }

    super.onDraw(canvas);
    TextPaint paint = new TextPaint();
    // Size 30 at 950 pixels wide, scaled linearly: a 1900-wide view uses 60.
    paint.setTextSize(30 * canvasWidth / 950.0f);
    paint.setFakeBoldText(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeMiter(10);
    paint.setColor(getResources().getColor(android.R.color.white));
    paint.setStrokeWidth(5);

    for (int i = 0; i < numberPositions.length; i++) {
      Point point = numberPositions[i];
      canvas.drawText(firstLevel + i + "", point.x * canvasWidth / 950.0f, point.y * canvasHeight / 582.0f, paint);
    }

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFE07D20);

    for (int i = 0; i < numberPositions.length; i++) {
      Point point = numberPositions[i];
      canvas.drawText(firstLevel + i + "", point.x * canvasWidth / 950.0f, point.y * canvasHeight / 582.0f, paint);
    }

    // currentLevel - 1 modulo 20 picks the anchor on the page: level 27 uses index 6, point (780,
    // 451). The arrow is then shifted left and up from that point so it sits above the number.
    int x = Math.round((numberPositions[(currentLevel - 1) % 20].x * canvasWidth / 950.0f) - 50 * canvasWidth / 960.0f);
    int y = Math.round(numberPositions[(currentLevel - 1) % 20].y * canvasHeight / 582.0f - 180 * canvasHeight / 582.0f);

    canvas.drawBitmap(arrow, x, y, new Paint());
  }
}
