package app.ui;

import android.widget.PopupWindow;

/**
 * <p>Popup dismiss listener that decides whether dismissal is allowed and reacts after it.</p>
 */
public abstract class BasePopupDismissListener implements PopupWindow.OnDismissListener {

    public boolean canDismiss() {
        return true;
    }

    public void afterDismiss() {

    }
}
