/*
 * Moves UI refresh requests onto the activity's UI thread by posting a DelayedRequestRunnable that
 * holds this callback.
 */
package app.ui;

class ActivityUiCallback implements UiCallback {
    final AlertActivity activity;

    ActivityUiCallback(AlertActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.UiCallback
    public void onUiRefresh() {
        this.activity.runOnUiThread(new DelayedRequestRunnable(this));
    }
}
