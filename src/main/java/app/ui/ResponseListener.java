/*
 * Extends ErrorCallback2 with a callback that receives an ApiError result to show.
 */
package app.ui;

public interface ResponseListener extends ErrorCallback2 {
    void showResult(ApiError result);
}
