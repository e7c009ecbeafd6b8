/*
 * Callback contract for a barcode scan: it receives the detected ZXing result points and the
 * decoded result.
 */
package app.ui;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeScanListener {
    void onResultPointsFound(List<ResultPoint> resultPoints);

    void onBarcodeResult(DecodeResult resultWrapper);

}
