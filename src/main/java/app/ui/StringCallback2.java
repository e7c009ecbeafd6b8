/*
 * Single-method callback interface that receives a string result.
 */
package app.ui;

public interface StringCallback2 {
    void onResult(String data);
}
