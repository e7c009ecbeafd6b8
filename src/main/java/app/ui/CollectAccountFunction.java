/*
 * RxJava function that ignores its Integer input and returns the observable from the presenter's
 * delegate for the collect account string captured at construction.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class CollectAccountFunction implements Function<Integer, ObservableSource<String>> {
    final String collectAccount;
    final CollectAccountPresenter presenter;

    CollectAccountFunction(CollectAccountPresenter collectAccountPresenter, String str) {
        this.presenter = collectAccountPresenter;
        this.collectAccount = str;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public ObservableSource<String> apply(Integer num) throws Exception {
        // The input is unused, so each emission starts a fresh fetch for the same stored account.
        return this.presenter.delegate.fetchCollectAccount(this.collectAccount);
    }
}
