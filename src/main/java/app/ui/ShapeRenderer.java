/*
 * Contract for drawable nodes: clipToBounds fills a RectF under a Matrix, optionally applying
 * parent transforms, and drawOnCanvas paints onto a Canvas with a given alpha.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends NamedNode {
    void clipToBounds(RectF rectF, Matrix matrix, boolean applyParents);
    void drawOnCanvas(Canvas canvas, Matrix matrix, int alpha);
}
