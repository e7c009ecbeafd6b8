package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

/** QrPresenter's bank answer to its QR picture: the content is kept on the QR record and drawn by the repository. */
class QrBitmapMapper2 implements Function<QrScanResponse, ObservableSource<Bitmap>> {
    final QrPresenter presenter;
    final QRcodeInfo qrcodeInfo;

    QrBitmapMapper2(final QrPresenter presenter, final QRcodeInfo qrcodeInfo) {
        this.presenter = presenter;
        this.qrcodeInfo = qrcodeInfo;
    }

    @Override
    public ObservableSource<Bitmap> apply(QrScanResponse response) {
        qrcodeInfo.setQrContent(response.getAccountNumber());
        return presenter.model.createQrBitmap(response.getAccountNumber());
    }
}
