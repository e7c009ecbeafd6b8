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
        this.owner.loginView.hideLoading();
        if (!LoginPresenter.getRememberLogin(this.owner)) {
            this.owner.loginView.resetPassword();
        }
        this.owner.loginView.enableInputs();
        this.owner.loginView.setCaptchaImage(bitmap);
    }

    @Override
    public void onError(Throwable e) {
        this.owner.loginView.showCaptchaError();
        this.owner.loginView.hideLoading();
        if (!LoginPresenter.getRememberLogin(this.owner)) {
            this.owner.loginView.resetPassword();
        }
        this.owner.loginView.enableInputs();
        this.owner.loginView.clearCaptchaImage();
        this.owner.loginNavigator.onCaptchaFailed();
    }

    @Override
    public void onComplete() {

    }
}
