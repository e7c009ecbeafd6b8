/*
 * Result callback that removes its chart address's entry from PendingRequests.requests once a
 * Composition arrives; the result itself is ignored.
 */
package app.ui;

class RemoveOnResult implements ResultCallback20<Composition> {
    final String val$chartAddress;

    RemoveOnResult(String str) {
        this.val$chartAddress = str;
    }

    @Override
    public void onResult(Composition data) {
        PendingRequests.requests.remove(this.val$chartAddress);
    }
}
