/*
 * Single-method callback that reports a changed String value.
 */
package app.ui;

public interface ValueCallback3 {
    void onValueChanged(String value);
}
