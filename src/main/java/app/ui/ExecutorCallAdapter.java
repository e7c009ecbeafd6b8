/*
 * Wraps an HTTP call so its results go through a given executor, wrapping it in ExecutorCall when
 * an executor is set. getResponseType reports the type supplied at construction.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

class ExecutorCallAdapter implements CallTypeAdapter<Object, HttpCall<?>> {
    final RxCallAdapterFactory2 retrofit;
    final Type responseType;
    final Executor callbackExecutor;

    ExecutorCallAdapter(final RxCallAdapterFactory2 retrofit, final Type responseType, final Executor callbackExecutor) {
        this.retrofit = retrofit;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public HttpCall<Object> adapt(HttpCall<Object> call) {
        // With a null executor the call object passed in is returned as is, with no wrapper.
        return callbackExecutor != null ? new ExecutorCall<>(callbackExecutor, call) : call;
    }
}
