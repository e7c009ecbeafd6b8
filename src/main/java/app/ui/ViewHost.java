package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

// The camera preview that the scanner view draws on.
public class ViewHost extends ViewGroup {
    public ViewHost(Context context) {
        super(context);
    }

    public ViewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
