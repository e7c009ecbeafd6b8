package app.ui;

import com.journeyapps.barcodescanner.DecoderResultPointCallback;

/** zxing-android-embedded's result point callback: passes the reader's possible result points to the decoder. */
class CallbackForwarder extends DecoderResultPointCallback {
    void setTarget(BarcodeDecoder decoder) {
        setDecoder(decoder);
    }
}
