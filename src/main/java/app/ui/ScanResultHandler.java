/*
 * Forwards decoded barcode text from the scanner to the owning QR scan activity, only while its
 * camera flag is enabled.
 */
package app.ui;

import com.google.zxing.ResultPoint;

import java.util.List;

class ScanResultHandler implements BarcodeScanListener {
    ScanResultHandler(final QrScanActivity target) {
        outer = target;
    }

    final app.ui.QrScanActivity outer;

    @Override
    public void onResultPointsFound(List<ResultPoint> list) {
        // no-op
    }

    @Override
    public void onBarcodeResult(DecodeResult barcodeResult) {
        // Clearing the flag before dispatch makes further results be ignored until the activity
        // re-enables it.
        if (QrScanActivity.isCameraEnabled(outer)) {
            QrScanActivity.setCameraEnabled(outer, false);
            QrScanActivity.dispatchResult(outer, barcodeResult.getText());
        }
    }
}
