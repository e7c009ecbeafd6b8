package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

/** The decode thread's handler: decodes a preview frame, or asks for the next one after a failed preview. */
class DecodeMessageCallback implements Handler.Callback {
    final BarcodeScanner scanner;

    DecodeMessageCallback(final BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == R.id.zxing_decode) {
            scanner.decode((CameraFrame) message.obj);
        } else if (message.what == R.id.zxing_preview_failed) {
            scanner.requestNextPreview();
        }
        return true;
    }
}
