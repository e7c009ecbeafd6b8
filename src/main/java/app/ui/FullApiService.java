package app.ui;

import com.google.gson.JsonObject;

/** The full-API request service of a transfer: opens an encrypted answer with the session's key. */
public interface FullApiService {
    JsonObject exchangeEncrypted(String data, String key) throws Exception;
}
