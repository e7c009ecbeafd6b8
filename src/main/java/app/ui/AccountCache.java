package app.ui;

// The logged-in customer's cached session: the token that requests go under.
public class AccountCache {
    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }
}
