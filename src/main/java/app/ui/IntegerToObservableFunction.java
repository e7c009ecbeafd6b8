/*
 * RxJava function that ignores its Integer input and returns TransferRepository.loadBanks(), so
 * each incoming item yields that repository's bank-list observable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class IntegerToObservableFunction implements Function<Integer, Observable<String>> {
    final TransferRepository this$0;

    IntegerToObservableFunction(final TransferRepository this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Observable<String> apply(Integer integer) throws Exception {
        return this.this$0.loadBanks();
    }
}
