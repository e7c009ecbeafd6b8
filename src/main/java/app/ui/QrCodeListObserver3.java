/*
 * Feeds the result of the presenter's QR code list request into its view: the subscription is
 * registered with the presenter, and a list is shown and then ends the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class QrCodeListObserver3 implements Observer<List<AccountItem2>> {
    final AllQRCodePresenter presenter;

    QrCodeListObserver3(final AllQRCodePresenter allQRCodePresenter) {
        this.presenter = allQRCodePresenter;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public void onNext(final List<AccountItem2> getAllQRcodeInfos) {
        this.presenter.qrCodeView.showFileList(getAllQRcodeInfos);
        this.presenter.qrCodeView.hideProgressbar();
    }

    @Override
    public void onError(final Throwable t) {
        // Errors only end the progress bar; nothing is shown and the Throwable is not passed on.
        this.presenter.qrCodeView.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
