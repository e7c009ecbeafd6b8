/*
 * Remote account operations. Two return Rx streams of strings for transactions and notifications,
 * and two return JSON account data directly; each may throw any Exception.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface RemoteBankingApi {
    Observable<String> observeTransactions(String accountNumber, FixedData fixedData, VerifyInfo event) throws Exception;

    Observable<String> observeNotifications() throws Exception;

    JsonObject fetchAccountInfo(String accountId) throws Exception;

    JsonObject fetchAccountDetails(String account, String as) throws Exception;
}
