/*
 * Callback that ignores the composition it receives and, once it arrives, applies the stored
 * x-to-y range to the drawable.
 */
package app.ui;

class DeferredActionCallback implements ResultCallback2 {
    final LottieDrawable drawable;
    final int x;
    final int y;

    DeferredActionCallback(LottieDrawable drawable, int x, int y) {
        this.drawable = drawable;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onResult(Composition model) {
        this.drawable.setRange(this.x, this.y);
    }
}
