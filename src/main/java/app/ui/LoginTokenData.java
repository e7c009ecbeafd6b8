package app.ui;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a login: the session and token, and what the app is to do next. */
public class LoginTokenData {
    @SerializedName("Token")
    private String token;
    @SerializedName("Session")
    private String session;
    @SerializedName("HasPendingAction")
    private boolean pendingAction;
    @SerializedName("HasError")
    private boolean error;
    @SerializedName("IsLoginComplete")
    private boolean loginComplete;
    @SerializedName("NeedsRegistration")
    private boolean registrationNeeded;

    public String getToken() {
        return token;
    }

    public String getSession() {
        return session;
    }

    public boolean hasPendingAction() {
        return pendingAction;
    }

    public boolean hasError() {
        return error;
    }

    public boolean isLoginComplete() {
        return loginComplete;
    }

    public boolean needsRegistration() {
        return registrationNeeded;
    }
}
