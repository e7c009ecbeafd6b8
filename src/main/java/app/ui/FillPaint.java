/*
 * Paint fixed to the fill style, built with the given Paint flags and keeping a reference to the
 * TextLayer that owns it.
 */
package app.ui;

import android.graphics.Paint;

class FillPaint extends Paint {
    final TextLayer owner;

    FillPaint(TextLayer owner, int flags) {
        super(flags);
        this.owner = owner;
        setStyle(Style.FILL);
    }
}
