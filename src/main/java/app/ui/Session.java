package app.ui;

// The logged-in session that requests are sent under.
public interface Session {
    String getSessionId();
}
