/*
 * Wraps an ApiCallback so that both outcomes are delivered on the outer call's callback executor.
 * Each outcome reports the outer ExecutorCall rather than the httpCall passed in.
 */
package app.ui;

import java.io.IOException;
import java.util.concurrent.Executor;

class CancelAwareCallback implements ApiCallback {
    final ExecutorCall call;
    final ApiCallback callback;

    CancelAwareCallback(ExecutorCall call, ApiCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpCall httpCall, Throwable e) {
        Executor executor = call.callbackExecutor;
        ApiCallback userCallback = this.callback;
        executor.execute(() -> userCallback.onFailure(call, e));
    }

    @Override
    public void onResponse(HttpCall httpCall, ApiResponse response) {
        Executor executor = call.callbackExecutor;
        ApiCallback userCallback = this.callback;
        executor.execute(() -> {
            // The cancel check runs when the task executes, not when the response arrived. A
            // cancel that lands in between therefore still becomes an IOException failure instead
            // of a response.
            if (call.delegate.isCanceled()) {
                // A cancelled call is reported as a failure.
                int seed = KeySeed.nextInt();
                userCallback.onFailure(call, new IOException(ArchiveScanner.decodeStringC("",
                        (short) ((seed | 0x7dac) & (~seed | ~32172)))));
            } else {
                userCallback.onResponse(call, response);
            }
        });
    }
}
