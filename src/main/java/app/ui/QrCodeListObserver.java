/*
 * Handles a single QR-code list query for a presenter. The subscription joins the presenter's
 * disposables, and a received list goes to the view's history display. Any error calls the view's
 * QR error handler.
 */
package app.ui;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

class QrCodeListObserver implements SingleObserver<List<QRcodeInfo>> {
	final QrCodePresenter parent;

	QrCodeListObserver(final QrCodePresenter owner) {
		this.parent = owner;
	}

	@Override
	public void onSubscribe(Disposable d) {
		this.parent.addDisposable(d);
	}

	@Override
	public void onSuccess(List<QRcodeInfo> qrCodeInfos) {
		this.parent.view3.showQrHistory(qrCodeInfos);
	}

	@Override
	public void onError(Throwable e) {
		this.parent.view3.onQrError();
	}
}
