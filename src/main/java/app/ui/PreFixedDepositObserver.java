/*
 * Observes a pre-fixed-deposit request for FixedDepositPresenter. The subscription joins the
 * presenter's composite disposable. A result is shown as a pre-confirmation on the presenter's
 * view, and an error only hides the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class PreFixedDepositObserver implements Observer<PreFixedDeposit> {
    final FixedDepositPresenter owner;
    PreFixedDepositObserver(final FixedDepositPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription lets the presenter dispose this stream together with its others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(PreFixedDeposit preFixedDeposit) {
        FixedDepositPresenter.viewOf(owner).showPreConfirm(preFixedDeposit);
    }

    @Override
    public void onError(Throwable e) {
        FixedDepositPresenter.viewOf(owner).hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
