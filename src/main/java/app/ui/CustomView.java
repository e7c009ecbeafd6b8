/*
 * Thin BarcodeScannerView subclass exposing the three standard view constructors, so it can be
 * inflated from layout XML. Each constructor passes its arguments straight to the parent and
 * declares Throwable.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class CustomView extends BarcodeScannerView {
    public CustomView(Context context) throws Throwable {
        super(context);
    }
    public CustomView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
    }
}
