/*
 * Callback that delivers a CheckECollectResponse through onResult, alongside what ErrorCallback2
 * declares.
 */
package app.ui;

public interface ResultCallback16 extends ErrorCallback2{
  void onResult(CheckECollectResponse checkECollectResponse);
}
