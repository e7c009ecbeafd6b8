/*
 * Callback interface that receives a ResultData each time a result is delivered.
 */
package app.ui;

public interface ResultListener {
    void onResult(ResultData resultData);
}
