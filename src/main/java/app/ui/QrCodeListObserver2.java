/*
 * Feeds an RxJava stream of AccountItem2 lists into the presenter's qrCodeView. Each list is shown
 * and then the progress bar is hidden; an error only hides the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class QrCodeListObserver2 implements Observer<List<AccountItem2>> {

    final AllQRCodePresenter view;

    QrCodeListObserver2(AllQRCodePresenter allQRCodePresenter) {
        this.view = allQRCodePresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's compositeDisposable lets the presenter
        // dispose it along with its other subscriptions.
        view.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<AccountItem2> getAllQRcodeInfos) {
        view.qrCodeView.showFileList(getAllQRcodeInfos);
        view.qrCodeView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        view.qrCodeView.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
