/*
 * Login callback for ConfirmDialogHandler that reacts only to errors and cancellation: an error
 * reports a failed relogin, and a cancel resumes the owner's flow when it is waiting for login.
 */
package app.ui;

class ExportCallbackAdapter implements LoginCallback {

    final ConfirmDialogHandler owner;

    ExportCallbackAdapter(final ConfirmDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginProgress() {

    }

    @Override
    public void onLoginComplete() {

    }

    @Override
    public void onLoginError(Exception e) {
        owner.onReloginFailed();
    }

    @Override
    public void onLoginCancel() {
        // Cancelling while the owner is not waiting does nothing.
        if (owner.isWaitingForLogin) {
            String tag = ConfirmDialogHandler.TAG;
            int seed = KeySeedProvider.nextInt();
            StringDecoder.decryptSecond("", (short) (seed ^ 0x6110));
            owner.continueAfterLogin();
        }
    }
}
