/*
 * Keeps an AdSlot's popup in step with a target view's on-screen state by listening to pre-draw
 * passes. attach records a baseline and registers the listener; every pre-draw then compares
 * position, size and visibility with the previous snapshot. A change in the global visible
 * rectangle shows or hides the popup. Movement, or a rectangle change that did not toggle the
 * popup, asks the host to refresh the popup's position. detach unregisters the listener.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class ViewVisibilityWatcher
implements ViewTreeObserver.OnPreDrawListener {
    /**
     * The last* fields are the snapshot from the previous updatePosition call; each call compares
     * against them and then overwrites them.
     */
    private int lastHeight;
    private int lastVisibility;
    private float lastX;
    private boolean lastShown;
    /**
     * Global visible rectangle from the last change, compared with tempRect, which is refilled on
     * each pass.
     */
    Rect visibleRect;
    private int lastWidth;
    private boolean positionChanged;
    private float lastY;
    Rect tempRect;
    final AdSlot host;
    /**
     * Guards against double registration in attach and detach; updatePosition reports movement
     * only while it is true.
     */
    boolean attached;
    private View target;

    public ViewVisibilityWatcher(AdSlot adSlot, View view) {
        this.host = adSlot;
        this.visibleRect = new Rect();
        this.tempRect = new Rect();
        this.target = view;
    }

    /**
     * Returns true only when it actually hides a showing popup or shows a hidden one; a transition
     * that matches the popup's current state returns false.
     */
    private boolean notifyVisibilityChanged(View view, boolean wasShown, boolean isShown) {
        if (wasShown && !isShown) {
            if (this.host.popup.isShowing()) {
                this.host.hidePopup(false);
                return true;
            }
        } else if (!wasShown && isShown && !this.host.popup.isShowing()) {
            this.host.popup.showAt(view, false);
            return true;
        }
        return false;
    }

    void detach() {
        // Removal errors are ignored and attached is still cleared, so a later attach can register
        // again.
        if (this.target != null && this.attached) {
            try {
                this.target.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            catch (Exception exception) {
            }
            this.attached = false;
        }
    }

    void attach() {
        if (this.target != null && !this.attached) {
            // Seeds visibleRect before the first update. Because attached is still false, that
            // update only records the baseline snapshot and cannot report movement.
            this.target.getGlobalVisibleRect(this.visibleRect);
            this.updatePosition();
            this.target.getViewTreeObserver().addOnPreDrawListener(this);
            this.attached = true;
        }
    }

    void updatePosition() {
        if (this.target == null) {
            return;
        }
        float x = this.target.getX();
        float y = this.target.getY();
        int width = this.target.getWidth();
        int height = this.target.getHeight();
        int visibility = this.target.getVisibility();
        boolean shown = this.target.isShown();
        boolean moved = x != this.lastX || y != this.lastY || width != this.lastWidth || height != this.lastHeight || visibility != this.lastVisibility;
        // A geometry or visibility difference counts as movement only while the listener is
        // attached.
        this.positionChanged = moved && this.attached;
        if (!this.positionChanged) {
            this.target.getGlobalVisibleRect(this.tempRect);
            // With no movement, a changed visible rectangle means the view was clipped, scrolled
            // or revealed. The popup is shown or hidden, and when that does not change its state
            // the change is treated as movement.
            if (!this.tempRect.equals(this.visibleRect)) {
                this.visibleRect.set(this.tempRect);
                if (!this.notifyVisibilityChanged(this.target, this.lastShown, shown)) {
                    this.positionChanged = true;
                }
            }
        }
        // The snapshot is updated on every call, whether or not anything changed, so the next pass
        // compares against this frame.
        this.lastX = x;
        this.lastY = y;
        this.lastWidth = width;
        this.lastHeight = height;
        this.lastVisibility = visibility;
        this.lastShown = shown;
    }

    @Override
    public boolean onPreDraw() {
        if (this.target == null) {
            // Returning true lets the draw proceed; the watcher never cancels a frame.
            return true;
        }
        this.updatePosition();
        if (this.positionChanged) {
            // Only passes that detected movement, or a rectangle change that did not toggle the
            // popup, reposition the popup.
            this.host.refreshPosition(this.target, false);
        }
        return true;
    }
}
