/*
 * Callback that receives screen events as ApiResponseBody values and extends ErrorCallback2.
 */
package app.ui;

public interface ScreenEventListener extends ErrorCallback2 {
    void onScreenEvent(ApiResponseBody event);
}
