package app.ui;

// The keys of the running session that the API client decrypts responses with.
public class Config {
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    // The same session key, under the name the JSON mappers use.
    public String getKey() {
        return sessionKey;
    }
}
