/*
 * Takes a generated QR bitmap and hands it to the presenter's view to save, with the fully masked
 * account and the alias. It also stores the QR info, given the same masked account, on the
 * presenter and hides the progress bar. The presenter's view and account must be set before the
 * stream emits.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

class QrBitmapObserver implements Observer<Bitmap> {
    final QrPresenter presenter;
    final String alias;
    final QRcodeInfo qrInfo;

    QrBitmapObserver(final QrPresenter presenter, final String alias, final QRcodeInfo qrInfo) {
        this.presenter = presenter;
        this.alias = alias;
        this.qrInfo = qrInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding it to the presenter's composite lets disposing that composite end this
        // subscription.
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        String aliasTrimmed = alias.trim().equals("") ? alias.trim() : alias;
        presenter.view.saveBitmap(bitmap, AccountTextUtils.maskAll(presenter.account), aliasTrimmed);
        qrInfo.setMaskedAccount(AccountTextUtils.maskAll(presenter.account));
        presenter.qrInfo = qrInfo;
        presenter.view.setVisible(true);
        presenter.view.setLoading(true);
        presenter.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // Errors only hide the progress bar; no message is shown.
        presenter.view.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
