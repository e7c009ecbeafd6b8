/*
 * Feeds a PreFixedDeposit stream into the presenter. The subscription is added to the presenter's
 * compositeDisposable so it is disposed with the others. Each item is shown together with the
 * fixedData captured at construction, and an error only hides the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class PreFixedDepositObserver2 implements Observer<PreFixedDeposit> {
    final FixedDepositPresenter2 owner;
    final FixedData fixedData;

    PreFixedDepositObserver2(final FixedDepositPresenter2 owner, final FixedData fixedData) {

        this.owner = owner;
        this.fixedData = fixedData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(PreFixedDeposit preFixedDeposit) {
        owner.view.showFixedDepositDetail(preFixedDeposit, fixedData, false);
    }

    @Override
    public void onError(Throwable e) {
        owner.view.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
