package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

// A button that shows whether it can be pressed.
public class ZeroRoundButton extends AppCompatButton {

    public enum ButtonState {
        ENABLED,
        DISABLED
    }

    public ZeroRoundButton(Context context) {
        super(context);
    }

    public ZeroRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(ButtonState state) {
        boolean enabled = state == ButtonState.ENABLED;
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
