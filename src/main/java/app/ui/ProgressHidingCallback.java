/*
 * Wraps a ResultCallback19 so that the owner's navigator hides its progress bar first on both
 * success and error, and only then passes the result or error on to the wrapped callback.
 */
package app.ui;

class ProgressHidingCallback implements ResultCallback19 {
    final ResultCallback19 callback;
    final MainHomeViewModel owner;

    ProgressHidingCallback(MainHomeViewModel owner, ResultCallback19 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        this.owner.navigator.hideProgressbar();
        this.callback.onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        this.owner.navigator.hideProgressbar();
        this.callback.onError(e);
    }
}
