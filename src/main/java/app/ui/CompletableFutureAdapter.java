/*
 * Turns an HttpCall into a CompletableFuture. adapt wraps the call in a CancellableFuture,
 * enqueues the call with a callback tied to that future, and returns the future at once, before
 * any response arrives.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

final class CompletableFutureAdapter<R> implements CallTypeAdapter<R, CompletableFuture<R>> {
    private final Type responseType;

    CompletableFutureAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public CompletableFuture<R> adapt(HttpCall<R> call) {
        CancellableFuture<R> future = new CancellableFuture<>(call);
        call.enqueue(new FutureResponseCallback(this, future));
        return future;
    }
}
