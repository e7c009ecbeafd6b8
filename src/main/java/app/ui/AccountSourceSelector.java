/*
 * Rx function that picks which account-list source an AllAccountsPresenter streams from, chosen by
 * a boolean flag.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountSourceSelector implements Function<Boolean, ObservableSource<List<GetAllAccountResponse.AccountBean>>> {

    final AllAccountsPresenter owner;

    AccountSourceSelector(final AllAccountsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<List<GetAllAccountResponse.AccountBean>> apply(Boolean hasLocal) throws Exception {
        // A null hasLocal fails on unboxing; true selects the owner's accountSourceOf stream,
        // false its accountListOf stream, both reached through static helpers.
        if (hasLocal) {
            return AllAccountsPresenter.accountSourceOf(owner);
        } else {
            return AllAccountsPresenter.accountListOf(owner);
        }
    }
}
