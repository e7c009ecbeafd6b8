/*
 * Calls refresh on the held LottieDrawable each time a Composition result arrives, ignoring the
 * result.
 */
package app.ui;

class RefreshDelegate implements ResultCallback2 {
    LottieDrawable presenter;

    RefreshDelegate(LottieDrawable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Composition result) {
        presenter.refresh();
    }
}
