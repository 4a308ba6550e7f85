package com.learn.engspanish.ui.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.google.mlkit.vision.text.Text;

/**
 * Graphic instance for rendering TextBlock position, size, and raw value (TextBlock) within an associated
 * graphic overlay view.
 */
public class TextGraphic extends GraphicOverlay.Graphic {

  private final Text.Element data;
  private final Paint backgroundPaint;
  private final Paint textPaint;

  TextGraphic(GraphicOverlay overlay, Text.Element data) {
    super(overlay);

    this.data = data;

    backgroundPaint = new Paint();
    backgroundPaint.setColor(Color.BLACK);
    backgroundPaint.setAlpha(60);

    textPaint = new Paint();
    textPaint.setColor(Color.WHITE);
    textPaint.setTextSize(46.0f);

    // Redraw the overlay, as this graphic has been added.
    invalidate();
  }

  /**
   * Draws the text block annotations for position, size, and raw value on the supplied canvas.
   */
  @Override
  public void draw(Canvas canvas) {
    Log.d("TextGraphic","on draw text graphic");
    if (data == null) {
      throw new IllegalStateException("Attempting to draw a null text.");
    }

    RectF rect = new RectF(data.getBoundingBox());

    canvas.drawRect(rect, backgroundPaint);
    canvas.drawText(data.getText(), rect.left+230f, rect.bottom + 40, textPaint);
  }
}
