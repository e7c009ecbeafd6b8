package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Posts an encrypted account-statement request with the session's token. */
final class AccountStatementMapper implements Function<String, ObservableSource<String>> {
    private final TokenStore store;

    AccountStatementMapper(TokenStore store) {
        this.store = store;
    }

    @Override
    public ObservableSource<String> apply(String encryptedRequest) {
        return ApiHelper.getInstance().getBankingApi().getAccountStatement(store.getToken(), encryptedRequest);
    }
}
