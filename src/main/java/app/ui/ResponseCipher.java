package app.ui;

import com.google.gson.JsonObject;

// Opens an encrypted response with the session's key.
public interface ResponseCipher {
    JsonObject decryptToJson(String data, String key);
}
