/*
 * Error callback that also receives a text result through onResult.
 */
package app.ui;

public interface ResultListener5 extends ErrorCallback2 {
    void onResult(String receivedText);
}
