/*
 * Callback that applies the stored scale to the drawable through FN once a composition result
 * arrives, without using the result itself.
 */
package app.ui;



class ZoomStep implements ResultCallback2 {

    final LottieDrawable target;
    final float scale;

    ZoomStep(final LottieDrawable target, final float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public void onResult(final Composition result) {
        target.FN(scale);
    }
}
