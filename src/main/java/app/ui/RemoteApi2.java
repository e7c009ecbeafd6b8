package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

/** The account API that the account pages' presenter ({@link AccountIndexPresenter}) calls: the accounts, one account's statement, and the decrypted answer. */
public interface RemoteApi2 {
    JsonObject fetchDetails(String plain) throws Exception;

    Observable<String> fetchItems() throws Exception;

    Observable<String> fetchItemsByKey(String currency, String accountNo) throws Exception;
}
