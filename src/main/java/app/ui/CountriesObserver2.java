/*
 * Observer that hands a list of strings to a ValueCallback, replacing an error with an empty list
 * so the callback still gets a value. Its subscription is added to the owner's
 * compositeDisposable, so disposing that container also stops this stream.
 */
package app.ui;

import android.webkit.ValueCallback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class CountriesObserver2 implements Observer<List<String>> {
    final OverseasBankCodeFetcher owner;
    final ValueCallback callback;

    CountriesObserver2(final OverseasBankCodeFetcher owner, final ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<String> countries) {
        callback.onReceiveValue(countries);
    }

    @Override
    public void onError(Throwable t) {
        // The throwable is dropped; the receiver cannot tell a failure apart from a genuinely
        // empty result.
        callback.onReceiveValue(new ArrayList<String>());
    }

    @Override
    public void onComplete() {
    }
}
