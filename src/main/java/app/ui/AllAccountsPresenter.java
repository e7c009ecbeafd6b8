package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/**
 * The accounts of the statement filter (StatementFilterViewModel): the account service's list when it
 * holds the accounts already, else the bank's statement accounts.
 */
public class AllAccountsPresenter extends TransferRepository2 implements ResultListener10 {

    @Override
    public void onResultReceived(AccountListView view) {
        Observable.fromCallable(AllAccountsPresenter::hasAccountService)
                .flatMap(new AccountSourceSelector(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllAccountObserver(this, view));
    }

    private static boolean hasAccountService() {
        return ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_SERVICE) != null;
    }

    /** The accounts that the account service holds. */
    static Observable<List<GetAllAccountResponse.AccountBean>> accountSourceOf(AllAccountsPresenter presenter) {
        return Observable.create(new AccountListSubscriber(presenter));
    }

    /** The bank's statement accounts. */
    static Observable<List<GetAllAccountResponse.AccountBean>> accountListOf(AllAccountsPresenter presenter) {
        return Observable.defer(() -> {
            String token = TokenStore.getInstance().getToken();
            return presenter.sendRequest(new UCBRequestData(new DeviceInfo()))
                    .flatMap(body -> ApiHelper.getInstance().getBankingApi().getAllAccountStatementWithECollect(token, body));
        })
                .compose(presenter.jsonStringToType(EncryptedApiResponse.class))
                .map(new CustomExceptionFactory(presenter))
                .map(new AccountListParser(presenter));
    }
}
