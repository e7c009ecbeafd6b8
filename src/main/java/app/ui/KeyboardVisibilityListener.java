/*
 * Estimates whether a soft keyboard covers the window after each layout pass. It caches the root
 * frame once, then measures the strip between the bottom of the visible display frame and the
 * root's bottom. The RectChangeListener is notified of that strip and the open state, but only
 * when either the state or the strip's height changes.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    boolean keyboardOpen;
    int lastVisibleHeight;
    Rect visibleFrame;
    final RectChangeListener listener;
    final View rootView;
    /**
     * rootFrame is measured once and kept; currentFrame is reused on every layout pass.
     */
    Rect currentFrame, rootFrame;

    KeyboardVisibilityListener(View rootView, RectChangeListener listener) {
        this.rootView = rootView;
        this.listener = listener;

        visibleFrame = new Rect();
        currentFrame = new Rect();
        rootFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {

        View hashtagView = rootView.findViewById(android.R.id.content);

        if (hashtagView == null)
            return;

        // cache the root view rect once
        if (rootFrame.isEmpty()) {
            ViewParent parent = hashtagView.getParent();
            // Walks up to the ancestor just below rootView, or stops at the topmost parent that is
            // still a View.
            while (parent.getParent() != rootView && parent.getParent() instanceof View)
                parent = parent.getParent();

            rootFrame.set(
                    ((View) parent).getLeft(),
                    ((View) parent).getTop(),
                    ((View) parent).getRight(),
                    ((View) parent).getBottom()
            );
        }

        // get the current visible height of root view
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // The rectangle spans from the visible frame's bottom to the root's bottom, which is the
        // covered area.
        currentFrame.set(
                visibleFrame.left,
                visibleFrame.bottom,
                visibleFrame.right,
                rootFrame.bottom
        );

        // is the keyboard opened?
        boolean isOpen = currentFrame.height() > (rootFrame.height() >> 2) && KeyboardUtils.isKeyboardActive();


        // is keyboard status was recently changed?
        if (isOpen == keyboardOpen && currentFrame.height() == lastVisibleHeight)
            return;

        // State is saved before dispatch, so later layout passes with the same values return
        // early.
        keyboardOpen = isOpen;
        lastVisibleHeight = currentFrame.height();

        listener.dispatchRectChanged(currentFrame, isOpen);
    }


}
