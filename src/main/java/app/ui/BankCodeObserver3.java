/*
 * Passes each OverseasBankCodeInfo from an RxJava stream to a ValueCallback, and hands its
 * subscription to the owner's composite disposable so the owner can cancel it.
 */
package app.ui;

import android.webkit.ValueCallback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeObserver3 implements Observer<OverseasBankCodeInfo> {
    final OverseasBankCodeFetcher owner;
    final ValueCallback callback;

    BankCodeObserver3(final OverseasBankCodeFetcher receiver, final ValueCallback listener) {
        this.owner = receiver;
        this.callback = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable lets the owner dispose this subscription together with its
        // other work.
        owner.compositeDisposable.add(d);
    }


    @Override
    public void onNext(OverseasBankCodeInfo bank) {
        callback.onReceiveValue(bank);
    }

    @Override
    public void onError(Throwable e) {
        // On error the callback still gets an info object, built from empty strings and false,
        // rather than nothing.
        callback.onReceiveValue(new OverseasBankCodeInfo("", "", "", "", "", "", "", false));
    }

    @Override
    public void onComplete() {

    }
}
