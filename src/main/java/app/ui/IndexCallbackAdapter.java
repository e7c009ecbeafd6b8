/*
 * Callback that ignores the Composition it receives and applies the stored index to the drawable.
 */
package app.ui;

class IndexCallbackAdapter implements ResultCallback2 {

    final LottieDrawable presenter;
    final int index;

    IndexCallbackAdapter(final LottieDrawable presenter, final int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onResult(final Composition composition) {
        presenter.applyIndex(this.index);
    }
}
