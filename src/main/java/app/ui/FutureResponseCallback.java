package app.ui;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

/**
 * Completes the future of {@link CompletableFutureAdapter} with the body of a successful response,
 * or exceptionally with the HTTP error or the failure.
 */
final class FutureResponseCallback<R> implements ApiCallback<R> {
    private final CompletableFutureAdapter<R> adapter;
    private final CompletableFuture<R> future;

    FutureResponseCallback(CompletableFutureAdapter<R> adapter, CompletableFuture<R> future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall<R> call, ApiResponse<R> response) {
        if (response.isSuccessful()) {
            future.complete(response.getData());
        } else {
            future.completeExceptionally(
                    new HttpException(retrofit2.Response.error(response.getErrorBody(), response.getRawResponse())));
        }
    }

    @Override
    public void onFailure(HttpCall<R> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
