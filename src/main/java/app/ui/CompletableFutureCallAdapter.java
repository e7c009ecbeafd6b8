/*
 * Adapts an HttpCall into a CompletableFuture of ApiResponse. adapt wraps the call in a
 * CancellableFuture, enqueues it with a FutureCallback bound to that future, and returns the
 * future before any response arrives.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

final class CompletableFutureCallAdapter<R> implements CallTypeAdapter<R, CompletableFuture<ApiResponse<R>>> {

    private final Type responseType;

    CompletableFutureCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public CompletableFuture<ApiResponse<R>> adapt(final HttpCall<R> call) {
        CancellableFuture<ApiResponse<R>> future = new CancellableFuture<>(call);
        call.enqueue(new FutureCallback(this, future));
        return future;
    }
}
