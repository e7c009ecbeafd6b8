package app.ui;

import java.util.concurrent.CompletableFuture;

class FutureCallback implements ApiCallback {

    final CompletableFutureCallAdapter this$0;
    private final CompletableFuture future;

    public FutureCallback(CompletableFutureCallAdapter this$0, CompletableFuture future) {
        this.this$0 = this$0;
        this.future = future;
    }

    @Override
    public void onFailure(HttpCall httpCall, Throwable th) {
        this.future.completeExceptionally(th);
    }

    @Override
    public void onResponse(HttpCall httpCall, ApiResponse apiResponse) {
        this.future.complete(apiResponse);
    }
}
