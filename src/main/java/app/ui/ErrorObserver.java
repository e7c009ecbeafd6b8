package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

/** Once the invalid-QR message of the scan screen is closed, the screen takes scan results again. */
class ErrorObserver implements Consumer<Object> {
    final QrScanActivity activity;

    ErrorObserver(final QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object closed) {
        QrScanActivity.setCameraEnabled(activity, true);
    }
}
