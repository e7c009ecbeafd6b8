package app.ui;

import com.google.gson.annotations.SerializedName;

/** The answer to the key request: the key, and the data that decrypts to the exchanged key. */
public class KeyData {
    @SerializedName("Key")
    private String key = "";
    @SerializedName("Data")
    private String data = "";

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
