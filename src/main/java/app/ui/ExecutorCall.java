/*
 * Wraps another HttpCall and forwards synchronous execution, cancellation and the request and
 * timeout queries straight to it. Only enqueue does more: it rejects a null callback, then wraps
 * the callback in a CancelAwareCallback built with this call before enqueuing on the delegate.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;

import okio.Timeout;

final class ExecutorCall<T> implements HttpCall<T> {
    final Executor callbackExecutor;
    final HttpCall<T> delegate;

    ExecutorCall(Executor executor, HttpCall<T> httpCall) {
        this.callbackExecutor = executor;
        this.delegate = httpCall;
    }

    @Override
    public ApiResponse<T> execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public HttpCall<T> clone() {
        // Clones the delegate so that the copy is a separate call, while keeping the same callback
        // executor.
        return new ExecutorCall<>(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void enqueue(ApiCallback<T> callback) {
        int key = StringKey.value();
        // the null-check message is decoded at runtime
        Objects.requireNonNull(callback,
                StringDecoder.decodeString("", (short) ((key | 0xffffbfc9) & (~key | ~-16439)),
                (short) (StringKey.value() ^ 0xffff9d05)));
        // The caller's callback never reaches the delegate directly; it is always wrapped together
        // with this call.
        this.delegate.enqueue(new CancelAwareCallback(this, callback));
    }
}
