/*
 * RxJava mapping step for AccountIndexPresenter. It ignores its Integer input and returns the
 * presenter service's fetchItemsByKey Observable for the currency and account number captured at
 * construction. Each upstream emission therefore starts a new fetch with the same arguments.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class CurrencyRateFunction implements Function<Integer, Observable<String>> {

    final AccountIndexPresenter outer;
    final String currency;
    final String accountNo;

    CurrencyRateFunction(final AccountIndexPresenter outer, final String currency, final String accountNo) {
        this.outer = outer;
        this.currency = currency;
        this.accountNo = accountNo;
    }

    @Override
    public Observable<String> apply(Integer integer) throws Exception {
        return AccountIndexPresenter.getService(outer).fetchItemsByKey(currency, accountNo);
    }
}
