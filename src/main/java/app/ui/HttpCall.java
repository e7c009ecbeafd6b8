/*
 * Describes one HTTP request that runs synchronously through execute or asynchronously through
 * enqueue. It can also be cloned, cancelled and inspected.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Request;

import okio.Timeout;

public interface HttpCall<T> extends Cloneable {

    ApiResponse<T> execute() throws IOException;

    HttpCall<T> clone();

    void cancel();

    boolean isCanceled();

    boolean isExecuted();

    Request request();

    void enqueue(ApiCallback<T> callback);

    Timeout timeout();

}
