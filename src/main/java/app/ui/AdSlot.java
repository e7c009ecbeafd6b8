package app.ui;

import android.view.View;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

// The settings and state of a floating layer (popup, ad, theme, animations) that its views read.
// Only the animation settings and the members that its tasks call are written: nothing in the tree
// sets them, so they keep their defaults (no enter or exit animation, no popup).
public class AdSlot {
    Animation enterAnimation;
    Animation exitAnimation;
    long enterDuration;
    long exitDuration;
    boolean alwaysAnimate;
    private boolean active;
    private boolean syncDuration;
    // The layer's popup (ViewVisibilityWatcher hides and shows it with its anchor).
    BaseDialog popup;
    // State bits of the layer; DISMISS_ANIMATING stands while a dismiss animates (ClearRunnable clears it).
    int flags;
    // Told when the layer's state bits change.
    StateListener listener;
    // The task waiting to update the flag (ClearFlagTask clears it once it has run).
    Runnable pendingTask;

    // Whether the layer lays out under the status bar, and the edge of the display cutout that it then
    // reaches (CutoutFlagSetter, CutoutLayoutSetter); nothing sets them, so the layer stays below it.
    boolean overlayStatusBar;
    int cutoutGravity;

    static final int DISMISS_ANIMATING = 0x800000;

    interface StateListener {
        void onStateChanged();
    }

    boolean hasDisplayCutout() {
        return overlayStatusBar;
    }

    int getGravity() {
        return cutoutGravity;
    }

    // Whether the layer's background animates with it.
    boolean isActive() {
        return active;
    }

    // Whether the animations take the layer's enter and exit durations.
    boolean hasDuration() {
        return syncDuration;
    }

    // Sets or clears the bit of a dismiss that animates.
    void updateFlag(boolean dismissAnimating) {
        flags = dismissAnimating ? flags | DISMISS_ANIMATING : flags & ~DISMISS_ANIMATING;
    }

    // Hides the popup; the layer has no exit animation (see above), so it goes at once either way.
    void hidePopup(boolean animate) {
        popup.hide();
    }

    // The popup window's dismiss (SystemUiPopupWindow) goes through the layer.
    void requestDismiss(boolean animate) {
        hidePopup(animate);
    }

    // The keyboard listener on the popup's activity window (KeyboardVisibilityListener2 removes it
    // once the popup is gone) and the callback that it tells of the keyboard's rect.
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    RectChangeListener keyboardListener;

    void dispatchRectChanged(Rect rect, boolean visible) {
        if (keyboardListener != null) {
            keyboardListener.dispatchRectChanged(rect, visible);
        }
    }

    // Shows the popup again at its anchor after the anchor moved (below it, or in the middle).
    void refreshPosition(View anchor, boolean atAnchor) {
        popup.showAt(anchor, atAnchor);
    }

    // What the layer's mask layout reads (AdContainerView, ThemeBackgroundView). Nothing in the tree sets
    // it, so the mask is plain: no view or drawable of its own, no blurred copy, not over the status bar.
    boolean forceVisible;
    private boolean contentHidden;
    private boolean blurred;
    private boolean fullScreen;
    private View contentView;
    private android.graphics.drawable.Drawable backgroundDrawable;
    private BlurBuilder blurRequest;
    // The views that follow the layer's events (its mask layouts), by owner.
    private final java.util.Map<Object, MessageListener> eventListeners = new java.util.HashMap<>();
    // The layer window's sub-window type and the callback that may adjust its layout (FloatingWindowManager).
    WindowLayer windowLayer = WindowLayer.PANEL;
    LayoutParamsFitter layoutCallback;

    enum WindowLayer {
        PANEL(0);

        // The window type less WindowManager.LayoutParams.FIRST_SUB_WINDOW.
        final int typeOffset;

        WindowLayer(int typeOffset) {
            this.typeOffset = typeOffset;
        }
    }

    boolean isContentHidden() {
        return contentHidden;
    }

    boolean hasSkipButton() {
        return blurred;
    }

    boolean isFullScreen() {
        return fullScreen;
    }

    View getContentView() {
        return contentView;
    }

    android.graphics.drawable.Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    BlurBuilder getSkipRequest() {
        return blurRequest;
    }

    void setListeners(Object owner, MessageListener listener) {
        eventListeners.put(owner, listener);
    }

    void removeListener(Object owner) {
        eventListeners.remove(owner);
    }

    // A touch on the mask: a tap released on it, outside the content, dismisses a popup that may be cancelled.
    void handleTouch(android.view.MotionEvent event, boolean touchInMask, boolean pressed) {
        if (popup != null && touchInMask && pressed && event.getAction() == android.view.MotionEvent.ACTION_UP
                && popup.isCancelable()) {
            hidePopup(true);
        }
    }
}
