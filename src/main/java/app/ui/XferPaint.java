/*
 * Extends Paint so a PorterDuff transfer mode can be set at construction, optionally with Paint
 * flags. It also turns setTextLocales into a no-op, so the paint keeps whatever locales it already
 * had.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XferPaint extends Paint {
    public XferPaint() {
    }

    public XferPaint(int i) {
        // The int goes straight to Paint's flags constructor.
        super(i);
    }

    public XferPaint(PorterDuff.Mode mode) {
        // A new PorterDuffXfermode is created for each instance from the given mode.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XferPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
