/*
 * Watches a bitmap stream for a LoginPresenter and adds its subscription to the presenter's
 * composite disposable, so the presenter can cancel it. On a bitmap it shows success, closes the
 * dialog unless login is remembered, notifies the callback and shows the bitmap as a QR code. On
 * error it runs the same finishing steps with no bitmap, and also saves a receipt and hides
 * loading.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BitmapObserver implements Observer<Bitmap> {
    final LoginPresenter owner;

    BitmapObserver(final LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        this.owner.view2.showSuccess();
        if (!LoginPresenter.isRememberLogin(this.owner)) {
            this.owner.view2.dismissDialog();
        }
        LoginPresenter.getCallback(this.owner).onFinished();
        this.owner.view2.showQrCode(bitmap);
    }

    @Override
    public void onError(Throwable e) {
        this.owner.view2.saveReceipt();
        this.owner.view2.showSuccess();
        if (!LoginPresenter.isRememberLogin(this.owner)) {
            this.owner.view2.dismissDialog();
        }
        LoginPresenter.getCallback(this.owner).onFinished();
        this.owner.view2.hideLoading();
        this.owner.view2.showSuccess();
    }

    @Override
    public void onComplete() {

    }
}
