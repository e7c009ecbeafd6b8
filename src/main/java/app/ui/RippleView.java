package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The touch-feedback container that the log-in and notice layouts wrap their buttons in (the
// bindings only hold it; no caller reaches into it).
public class RippleView extends FrameLayout {
    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
