/*
 * Receives the saved QR image file from an RxJava stream for QrCodePresenter. The subscription
 * joins the presenter's compositeDisposable so the presenter can dispose it. Each file goes to
 * view3.onQrImageSaved, any error sends the user to the splash screen, and completion does
 * nothing.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

class FileDownloadObserver implements Observer<File> {
    final QrCodePresenter owner;

    FileDownloadObserver(QrCodePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(File file) {
        owner.view3.onQrImageSaved(file);
    }

    @Override
    public void onError(Throwable e) {
        owner.view3.gotoSplashScreen();
    }

    @Override
    public void onComplete() {
    }
}
