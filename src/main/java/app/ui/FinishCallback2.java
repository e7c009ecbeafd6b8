/*
 * Callback with one method reporting whether an operation succeeded.
 */
package app.ui;

public interface FinishCallback2 {

  void onFinish(boolean isSuccess);
}
