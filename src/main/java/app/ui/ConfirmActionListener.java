/*
 * Callback that ignores the Composition it receives and calls handleCallback on its LottieDrawable
 * owner.
 */
package app.ui;

class ConfirmActionListener implements ResultCallback2 {
    final LottieDrawable owner;
    ConfirmActionListener(LottieDrawable owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Composition response) {
        owner.handleCallback();
    }
}
