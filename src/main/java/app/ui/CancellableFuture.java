/*
 * Wraps a CompletableFuture around an HttpCall so that cancelling the future with interruption
 * allowed also cancels that call.
 */
package app.ui;

import java.util.concurrent.CompletableFuture;

final class CancellableFuture<T> extends CompletableFuture<T> {
    /**
     * The call that cancel() stops; it is set once in the constructor.
     */
    private final HttpCall<?> source;

    CancellableFuture(HttpCall<?> source) {
        this.source = source;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption only the future is cancelled and the call keeps running.
        if (mayInterruptIfRunning) {
            source.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
