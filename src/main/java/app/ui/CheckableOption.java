package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A chip of the statement and date filters (FilterFragment, DateRangePicker, RecordListFragment):
 * a text that is checked when it is the chosen option.
 */
public class CheckableOption extends AppCompatCheckedTextView {
    public CheckableOption(Context context) {
        super(context);
    }

    public CheckableOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
