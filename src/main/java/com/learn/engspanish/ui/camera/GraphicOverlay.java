/*
 * A view that keeps a set of graphics and paints every one of them on each draw pass. Adding or
 * clearing graphics happens under a shared lock, then asks for a redraw with postInvalidate, which
 * works from any thread. onDraw takes the same lock, works out scale factors as canvas size over
 * preview size, and calls draw on each graphic.
 */
package com.learn.engspanish.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private int previewWidth;
    private float scaleX = 1;
    private int previewHeight;
    private float scaleY = 1;
    private int density = 1;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addGraphic(Graphic graphic) {
        synchronized(lock) {
            this.graphics.add(graphic);
        }

        this.postInvalidate();
    }

    public void clear() {
        synchronized(lock) {
            this.graphics.clear();
        }

        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized(lock) {
            // When a preview size is zero, the previous scale is kept and no division by zero
            // happens; for example, a 1080 canvas over a 540 preview gives a scale of 2.
            if (previewWidth != 0 && previewHeight != 0) {
                scaleX = (float)canvas.getWidth() / (float)previewWidth;
                scaleY = (float)canvas.getHeight() / (float)previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public abstract static class Graphic {
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public void invalidate() {
            this.overlay.postInvalidate();
        }

        public abstract void draw(Canvas canvas);
    }

    /**
     * Because this is a HashSet, adding the same graphic twice keeps one copy, and graphics are
     * drawn in no fixed order.
     */
    private Set<GraphicOverlay.Graphic> graphics = new HashSet<>();
}
