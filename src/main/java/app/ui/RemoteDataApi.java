/*
 * Declares three remote lookups: a string stream of items, one filtered by a key and value, and
 * details returned directly as a JsonObject.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

public interface RemoteDataApi {
    Observable<String> fetchItems() throws Exception;

    Observable<String> fetchItemsByKey(String key, String value) throws Exception;

    JsonObject fetchDetails(String id) throws Exception;
}
