/*
 * Receives an HTTP call's outcome, either its parsed ApiResponse or the Throwable that ended it.
 */
package app.ui;

public interface ApiCallback<T> {
    void onFailure(HttpCall<T> call, Throwable t);

    void onResponse(HttpCall<T> call, ApiResponse<T> response);
}
