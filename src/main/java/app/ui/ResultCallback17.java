/*
 * Callback that takes a result string together with a ResultListener2.
 */
package app.ui;

public interface ResultCallback17 {
    void onResult(String result, ResultListener2 listener);
}
