/*
 * Passes an overseas bank-code list from an RxJava stream to an OverseasBankCodeView. The
 * subscription is registered with the fetcher's composite disposable, and an error is turned into
 * an empty list.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeObserver4 implements Observer<List<OverseasBankCodeInfo>> {
    final OverseasBankCodeFetcher owner;
    final OverseasBankCodeView callback;

    BankCodeObserver4(final OverseasBankCodeFetcher owner, final OverseasBankCodeView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable to the owner's composite lets the owner cancel this subscription
        // together with its others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<OverseasBankCodeInfo> bankCodeList) {
        callback.showOverseasBankCodes(bankCodeList);
    }

    @Override
    public void onError(Throwable er) {
        // The error is not passed on, so the view just receives an empty list.
        callback.showOverseasBankCodes(new ArrayList<>());
    }

    @Override
    public void onComplete() {
    }
}
