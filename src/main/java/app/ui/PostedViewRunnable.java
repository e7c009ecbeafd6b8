/*
 * Deferred dialog work: when run, it clears the dialog's pendingRunnable field before applying the
 * stored view.
 */
package app.ui;

import android.view.View;

class PostedViewRunnable implements Runnable {
    final View view;
    final BaseDialog target;

    PostedViewRunnable(BaseDialog dm, View view) {
        this.target = dm;
        this.view = view;
    }

    @Override
    public void run() {
        this.target.pendingRunnable = null;
        this.target.applyView(this.view);
    }
}
