/*
 * Among the five callbacks, only completion has an effect: it recomputes the viewfinder's
 * rectangles and invalidates the view so it is redrawn. The start, progress, error and cancel
 * callbacks do nothing.
 */
package app.ui;

class ViewRefreshCallback implements LoginCallback {
    final ViewfinderView this$0;

    ViewRefreshCallback(ViewfinderView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoginStart() {
    }

    @Override
    public void onLoginProgress() {
    }

    @Override
    public void onLoginComplete() {
        // Rectangles are refreshed before invalidate so the next draw uses the new ones.
        this.this$0.refreshRects();
        this.this$0.invalidate();
    }

    @Override
    public void onLoginError(Exception e) {
    }

    @Override
    public void onLoginCancel() {
    }
}
