package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;

import java.util.List;

/**
 * The scanner view's handler of the decode thread's answers: a decoded code goes to the scan listener (a
 * single scan then stops), the possible result points too.
 */
class DecodeHandlerCallback implements Handler.Callback {
    final ScannerView view;

    DecodeHandlerCallback(final ScannerView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
        if (message.what == R.id.zxing_decode_succeeded) {
            DecodeResult result = (DecodeResult) message.obj;
            if (result != null && view.resultCallback != null && view.scanState != ScanState.NONE) {
                view.resultCallback.onBarcodeResult(result);
                if (view.scanState == ScanState.SINGLE) {
                    view.stopScanning();
                }
            }
            return true;
        }
        if (message.what == R.id.zxing_decode_failed) {
            return true;
        }
        if (message.what == R.id.zxing_possible_result_points) {
            List<ResultPoint> resultPoints = (List<ResultPoint>) message.obj;
            if (view.resultCallback != null && view.scanState != ScanState.NONE) {
                view.resultCallback.onResultPointsFound(resultPoints);
            }
            return true;
        }
        return false;
    }
}
