/*
 * Observes a file download for the QR presenter. The subscription joins the presenter's
 * CompositeDisposable and is disposed with it. Each file is shown as the image, and an error only
 * dismisses the dialog.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

class FileDownloadObserver2 implements Observer<File> {
    final QrPresenter outer;

    FileDownloadObserver2(final QrPresenter presenter) {
        this.outer = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(File file) {
        outer.view.setImageFile(file);
    }

    @Override
    public void onError(Throwable e) {
        outer.view.dismissDialog();
    }

    @Override
    public void onComplete() {

    }
}
