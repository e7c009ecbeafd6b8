/*
 * Callable that holds a code and a QR string and, when run, makes the synchronous request that
 * turns them into an outcome of a composition.
 */
package app.ui;

import java.util.concurrent.Callable;

class FetchResultCallable implements Callable<Outcome<Composition>> {
    final String primary;
    final String secondary;

    FetchResultCallable(String code, String qrString) {
        this.primary = code;
        this.secondary = qrString;
    }

    @Override
    public Outcome<Composition> call() {
        return PendingRequests.fromJsonStringSync(this.primary, this.secondary);
    }
}
