/*
 * One-shot listener that waits for a view to attach or detach, clears the owner dialog's
 * attachInProgress flag either way and unregisters itself. Only attachment posts a
 * DelayedCallRunnable built from this listener to the view's message queue.
 */
package app.ui;

import android.view.View;

class AttachStateListener implements View.OnAttachStateChangeListener {
    final BaseDialog owner;
    final View anchorView;
    final boolean attachPending;

    AttachStateListener(BaseDialog baseDialog, View view, boolean z) {
        this.owner = baseDialog;
        this.anchorView = view;
        this.attachPending = z;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.owner.attachInProgress = false;
        // Removing itself first keeps later attach cycles from running the follow-up again.
        view.removeOnAttachStateChangeListener(this);
        view.post(new DelayedCallRunnable(this));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.owner.attachInProgress = false;
        view.removeOnAttachStateChangeListener(this);
    }
}
