/*
 * Contract for fetching announcement items for an account number, observing status strings, and
 * loading a JSON object from a URL.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BankApi {
    Observable<List<AnnouncementItem>> fetchBanks(String accountNo);

    Observable<String> observeStatus() throws Exception;

    JsonObject fetchJson(String url) throws Exception;
}
