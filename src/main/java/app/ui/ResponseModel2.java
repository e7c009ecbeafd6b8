package app.ui;

import com.google.gson.annotations.SerializedName;

// The answer to a transaction-key request: the key a transfer is signed with, the session token it
// goes under, and the payload that comes with them.
public class ResponseModel2 {
    @SerializedName("TransactionKey")
    private String transactionKey;
    @SerializedName("Token")
    private String sessionToken;
    @SerializedName("Data")
    private String payload;

    public String transactionKey() {
        return transactionKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getPayload() {
        return payload;
    }
}
