/*
 * Paint in stroke style that keeps a reference to its text layer.
 */
package app.ui;

import android.graphics.Paint;

class StrokePaint extends Paint {

    final TextLayer textLayer;

    StrokePaint(TextLayer textLayer, int flags) {
        super(flags);
        this.textLayer = textLayer;
        this.setStyle(Style.STROKE);
    }
}
