package app.ui;

import android.graphics.Rect;

class KeyboardVisibilityListener2 implements RectChangeListener {
    final AdSlot host;

    KeyboardVisibilityListener2(AdSlot host) {
        this.host = host;
    }

    @Override
    public void dispatchRectChanged(Rect rect, boolean visible) {
        host.dispatchRectChanged(rect, visible);
        if (!this.host.activityHolder.hasActivity()) {
            ViewUtils.removeLayoutListener(this.host.activityHolder.getActivity().getWindow().getDecorView(), this.host.layoutListener);
        }
    }
}
