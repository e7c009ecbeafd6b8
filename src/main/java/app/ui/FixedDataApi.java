/*
 * Contract for fixed-data calls: two return Rx string streams, one returns a JsonObject for a
 * username, and each may throw.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface FixedDataApi {

    Observable<String> fetchFixedData(String key, FixedData fixedData, VerifyInfo verifyInfo) throws Exception;

    JsonObject fetchJson(String username) throws Exception;

    Observable<String> fetchStream() throws Exception;
}
