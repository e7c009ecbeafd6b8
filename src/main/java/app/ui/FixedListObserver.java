/*
 * Observer for a fixed-deposit account detail request that routes its lifecycle events to the
 * presenter's view and to a result callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.SocketTimeoutException;

class FixedListObserver implements Observer<AccountDetail> { final ResultCallback21 callback;
    final FixedDepositPresenter owner;

    FixedListObserver(FixedDepositPresenter owner, ResultCallback21 callback) {
        this.owner = owner;
        this.callback = callback;
    }


    public void onSubscribe(Disposable disposable) {
        // Adding the subscription to the presenter's composite disposable lets the presenter
        // cancel it together with its other subscriptions.
        this.owner.compositeDisposable.add(disposable);
    }


    public void onNext(AccountDetail fixedListItems) {
        // The progress bar is hidden before the callback runs, and this happens once for each
        // emitted item.
        FixedDepositPresenter.viewOf(this.owner).hideProgressbar();
        this.callback.onResult(fixedListItems);
    }


    public void onError(Throwable error) {
        // A timeout gets its own message only while the presenter reports copy status. Every other
        // error, including a timeout outside copy status, shows the generic load error and then
        // calls callShowError.
        if (FixedDepositPresenter.isCopyStatus(this.owner) && (error instanceof SocketTimeoutException)) {
            FixedDepositPresenter.viewOf(this.owner).showTimeoutError();
        } else {
            FixedDepositPresenter.viewOf(this.owner).showLoadError();
            FixedDepositPresenter.callShowError(this.owner);
        }

    }


    public void onComplete() {
        // Completion also ends in callShowError, the same as the generic error path.
        FixedDepositPresenter.callShowError(this.owner);
    }
}
