/*
 * ResultCallback19 that relays every success result and error unchanged to the wrapped callback,
 * on the calling thread.
 */
package app.ui;

class ForwardingCallback implements ResultCallback19 {

    final BakongViewModel owner;
    final ResultCallback19 callback;

    ForwardingCallback(final BakongViewModel owner, final ResultCallback19 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }
}
