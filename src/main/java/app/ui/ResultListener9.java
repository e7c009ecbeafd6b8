/*
 * Receives a QrScanResponse on success; failures arrive through the inherited ErrorCallback2
 * methods.
 */
package app.ui;

public interface ResultListener9 extends ErrorCallback2 {
    void onResultReceived(QrScanResponse qrScanResponse);
}
