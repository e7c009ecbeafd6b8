/*
 * RxJava observer created for an OverseasBankCodeFetcher that hands each emitted country list to
 * an Android ValueCallback.
 */
package app.ui;

import android.webkit.ValueCallback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the retrieved countries to a callback, or an empty list on error.
 */
class CountriesObserver implements Observer<List<String>> {
    final OverseasBankCodeFetcher this$0;
    final ValueCallback <List<String>> callback;

    CountriesObserver(OverseasBankCodeFetcher this$0, ValueCallback <List<String>> callback) {
        this.this$0 = this$0;
        this.callback = callback;
    }

    public void onSubscribe(Disposable d2) {
        // Adds the subscription to the fetcher's shared composite, so clearing that composite also
        // ends this subscription.
        this$0.compositeDisposable.add(d2);
    }

    public void onNext(List<String> countries) {
        callback.onReceiveValue(countries);
    }

    public void onError(Throwable t) {
        // The error is not passed on. The callback gets a fresh empty list, so a caller cannot
        // tell a failure from a result with no countries.
        callback.onReceiveValue(new ArrayList<>());
    }

    public void onComplete() {

    }
}
