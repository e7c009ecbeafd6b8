/*
 * Stands in as a layer that contributes nothing on screen: drawing is a no-op and any bounds the
 * base class computes are discarded.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// Layer that draws nothing and reports empty bounds.
public class ClearingRectRenderer extends BaseLayer {
    ClearingRectRenderer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
    }

    @Override
    void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Runs after the base call, so whatever the base wrote into outBounds is overwritten and
        // callers always see a zero-size rectangle at the origin.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
