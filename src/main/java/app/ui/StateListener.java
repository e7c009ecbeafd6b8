/*
 * Callback with one method for acceptance and one for rejection.
 */
package app.ui;

public interface StateListener {
  void onAccept();

  void onReject();
}
