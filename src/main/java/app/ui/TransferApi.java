/*
 * Submits a transfer by token and amount as an Observable, and fetches account details as a Gson
 * JsonObject.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;

public interface TransferApi {
    Observable<String> submitTransfer(String token, BigDecimal amount) throws Exception;

    JsonObject fetchAccountInfo(String accountNo) throws Exception;
}
