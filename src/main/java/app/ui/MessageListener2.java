/*
 * View contract that adds a text-message callback to ProgressView3.
 */
package app.ui;

public interface MessageListener2 extends ProgressView3{
  void showMessage(String message);
}
