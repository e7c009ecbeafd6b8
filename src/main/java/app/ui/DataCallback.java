/*
 * Callback that delivers card information, with error handling inherited from ErrorCallback2.
 */
package app.ui;

public interface DataCallback extends ErrorCallback2 {
  void onResult(CardInfoResponse cardInfo);
}
