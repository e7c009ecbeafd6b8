/*
 * Success callback for a FeatureStatusResponse; error reporting comes from ErrorCallback2.
 */
package app.ui;

public interface ResultCallback10 extends ErrorCallback2 {
  void onResult(FeatureStatusResponse resultBean);
}
