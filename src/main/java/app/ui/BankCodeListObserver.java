/*
 * Forwards a bank-code list stream to the view. Each emitted list is shown, and an error shows an
 * empty list instead. The subscription is added to the fetcher's composite disposable, so it can
 * be disposed along with the fetcher's other subscriptions.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeListObserver implements Observer<List<OverseasBankCodeInfo>> {
    final OverseasBankCodeFetcher viewModel;
    final OverseasBankCodeView callback;

    BankCodeListObserver(
            final OverseasBankCodeFetcher viewModel,
            final OverseasBankCodeView callback
    ) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<OverseasBankCodeInfo> list) {
        callback.showOverseasBankCodes(list);
    }

    @Override
    public void onError(Throwable e) {
        // The failure is shown as an empty list, and the throwable itself is dropped.
        callback.showOverseasBankCodes(new ArrayList<>());
    }

    /**
     * Completion needs no action because every list was already passed on in onNext.
     */
    @Override
    public void onComplete() {
    }

}
