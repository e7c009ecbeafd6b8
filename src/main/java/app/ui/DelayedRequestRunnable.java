/*
 * Runs a deferred presenter call. When run, it checks that the wrapped callback's activity is not
 * finishing, and only then passes that activity's tag, key, query and callback to
 * presenter.setFilterVisibility.
 */
package app.ui;

class DelayedRequestRunnable implements Runnable {
    final ActivityUiCallback uiCallback;

    DelayedRequestRunnable(final ActivityUiCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.uiCallback.activity.isFinishing()) {
            this.uiCallback.activity.presenter.setFilterVisibility(this.uiCallback.activity.tag, this.uiCallback.activity.key, this.uiCallback.activity.query, this.uiCallback.activity.callback);
        }
    }
}
