/*
 * RxJava function that ignores the Boolean it receives. It returns the presenter model's QR bitmap
 * source for the account item captured at construction, so it suits operators that switch to a new
 * ObservableSource.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class QrCodeBitmapMapper implements Function<Boolean, ObservableSource<Bitmap>> {
	final AllQRCodePresenter source;
	final AccountItem2 qrCodeInfo;

	 QrCodeBitmapMapper(final AllQRCodePresenter source, final AccountItem2 qrCodeInfo) {
		this.source = source;
		this.qrCodeInfo = qrCodeInfo;
	}

	@Override
	public ObservableSource<Bitmap> apply(final Boolean aBoolean) throws Exception {
		return source.model.getQrBitmap(qrCodeInfo);
	}
}
