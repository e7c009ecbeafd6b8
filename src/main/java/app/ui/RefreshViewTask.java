/*
 * Runnable that shows the keyboard for the view it holds when run.
 */
package app.ui;

import android.view.View;

class RefreshViewTask implements Runnable {
    final View view;

    RefreshViewTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(this.view);
    }
}
