/*
 * Declares the balance data calls: three return RxJava Observables of strings, and
 * fetchBalanceJson returns a Gson JsonObject directly.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

public interface BalanceApi {
    Observable<String> observeAccounts() throws Exception;

    Observable<String> observeCurrencies() throws Exception;

    Observable<String> fetchRates(int type, String value) throws Exception;

    JsonObject fetchBalanceJson(String value) throws Exception;
}
