/*
 * Fans each login event out to every LoginCallback in owner.callbacks, in that collection's
 * iteration order, and hands the same exception to each of them for errors.
 */
package app.ui;

class CallbackDispatcherListener implements LoginCallback {
    final ViewHost owner;

    @Override
    public void onLoginStart() {
        for (LoginCallback loginCallback : owner.callbacks) {
            loginCallback.onLoginStart();
        }
    }

    @Override
    public void onLoginProgress() {
        for (LoginCallback loginCallback : owner.callbacks) {
            loginCallback.onLoginProgress();
        }
    }

    @Override
    public void onLoginComplete() {
        for (LoginCallback loginCallback : owner.callbacks) {
            loginCallback.onLoginComplete();
        }
    }

    @Override
    public void onLoginError(final java.lang.Exception exc) {
        for (LoginCallback loginCallback : owner.callbacks) {
            loginCallback.onLoginError(exc);
        }
    }

    @Override
    public void onLoginCancel() {
        for (LoginCallback loginCallback : owner.callbacks) {
            loginCallback.onLoginCancel();
        }
    }

    /**
     * The owner's callbacks are read afresh on each event, so callbacks added or removed later are
     * seen; an empty collection makes every event a no-op.
     */
    CallbackDispatcherListener(ViewHost owner) {

        this.owner = owner;
    }
}
