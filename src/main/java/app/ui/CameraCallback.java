package app.ui;

import com.google.zxing.client.android.R;

/** The camera's preview frames for the decode thread: while it runs, each frame (or the failure) goes to its handler. */
class CameraCallback implements ResultListener7 {
    final BarcodeScanner scanner;

    CameraCallback(final BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onSuccess(CameraFrame cameraImage) {
        synchronized (scanner.lock) {
            if (scanner.running) {
                scanner.decodeHandler.obtainMessage(R.id.zxing_decode, cameraImage).sendToTarget();
            }
        }
    }

    @Override
    public void onError(Exception camera) {
        synchronized (scanner.lock) {
            if (scanner.running) {
                scanner.decodeHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }
}
