/*
 * Forwards the QR scan response from the ApiClient request to the listener. The subscription is
 * registered with the client's disposables, and the client's requesting flag is cleared when the
 * stream ends, by completion or by error.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class QrCodeScanObserver implements Observer<QrScanResponse> {
    final ApiClient outer;

    final ResultListener9 callback;

    QrCodeScanObserver(final ApiClient outer, final ResultListener9 requestQRCodeScanDataCallBack) {
        this.outer = outer;
        this.callback = requestQRCodeScanDataCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ApiClient.getDisposables(outer).add(d);
    }

    @Override
    public void onNext(QrScanResponse qrCodeScanResponse) {
        // The requesting flag is still set while the listener handles the response.
        callback.onResultReceived(qrCodeScanResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Cleared before the listener runs, so the listener already sees the client as not
        // requesting.
        ApiClient.setRequesting(outer, false);
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        ApiClient.setRequesting(outer, false);
    }
}
