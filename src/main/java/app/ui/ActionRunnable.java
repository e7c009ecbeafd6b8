/*
 * Each run passes the FadeImageView's own stored fadeDuration back through setFadeDuration.
 */
package app.ui;

class ActionRunnable implements Runnable {
    final FadeImageView target;

    ActionRunnable(FadeImageView fadeImageView) {
        this.target = fadeImageView;
    }

    @Override
    public void run() {
        target.setFadeDuration(target.fadeDuration);
    }
}
