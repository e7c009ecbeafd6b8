/*
 * Single-method callback that signals some work has finished, carrying no result.
 */
package app.ui;

public interface FinishCallback {
   void onFinished();
}
