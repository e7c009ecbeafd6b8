/*
 * Adapts OkHttp's Callback to the app's ApiCallback, always passing the HttpCall2 as the first
 * argument. Transport errors and response-parsing errors both go to onFailure, and only a parsed
 * ApiResponse goes to onResponse. Exceptions thrown by the listener are printed rather than
 * propagated, unless ParameterException.throwIfFatal rethrows them.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CallbackAdapter implements Callback {
    // final fields
    final ApiCallback callback;
    final HttpCall2 caller;

    CallbackAdapter(HttpCall2 caller, ApiCallback callback) {
        this.caller = caller;
        this.callback = callback;
    }

    @SuppressWarnings("all")
    private void notifyFailure(Throwable e) {
        try {
            callback.onFailure(caller, e);
        } catch (Throwable throwable) {
            ParameterException.throwIfFatal(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        notifyFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ApiResponse apiResponse = null;
        try {
            apiResponse = caller.parseResponse(response);
        } catch (Throwable e) {
            ParameterException.throwIfFatal(e);
            notifyFailure(e);
            // Returning here means that a parse error is reported only through onFailure, and the
            // ApiCallback's onResponse is skipped.
            return;
        }

        try {
            callback.onResponse(caller, apiResponse);
        } catch (Throwable e) {
            ParameterException.throwIfFatal(e);
            e.printStackTrace();
        }
    }
}
