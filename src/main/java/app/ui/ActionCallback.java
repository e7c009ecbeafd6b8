/*
 * Passes the message captured at construction to the owner's applyComposition when a result
 * arrives; the Composition itself is never read.
 */
package app.ui;

class ActionCallback implements ResultCallback2 {
    final LottieDrawable owner;
    final String message;

    ActionCallback(LottieDrawable animationController, String message) {
        this.owner = animationController;
        this.message = message;
    }

    @Override
    public void onResult(Composition composition) {
        this.owner.applyComposition(this.message);
    }
}
