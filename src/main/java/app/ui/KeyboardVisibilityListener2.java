/*
 * Relays rect changes to an AdSlot host. Once the host's popup is no longer showing, it removes
 * the host's layout listener from the decor view of the popup's activity.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;

class KeyboardVisibilityListener2 implements RectChangeListener {
    final AdSlot host;

    KeyboardVisibilityListener2(AdSlot host) {
        this.host = host;
    }

    @Override
    public void dispatchRectChanged(Rect rect, boolean visible) {
        host.dispatchRectChanged(rect, visible);
        if (!this.host.popup.isShowing()) {
            // The popup's context must be an Activity, or the cast throws.
            ViewUtils.removeLayoutListener(((Activity) this.host.popup.getContext()).getWindow().getDecorView(), this.host.layoutListener);
        }
    }
}
