/*
 * Maps an account name to the observable of account items from the outer presenter's model,
 * wherever RxJava expects a Function from String to ObservableSource.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class AccountSearchFunction implements Function<String, ObservableSource<List<AccountItem2>>> {
    final AllQRCodePresenter this$0;

    AccountSearchFunction(AllQRCodePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public ObservableSource<List<AccountItem2>> apply(String accountName) throws Exception {
        // The model is read from the presenter on every call instead of being captured once, and
        // any exception from loadTransfers goes to the Rx chain.
        return this.this$0.model.loadTransfers(accountName);
    }
}
