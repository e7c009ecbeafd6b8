package app.ui;

/** Watches the login session once the login screen is up; it is handed out by a hidden accessor. */
public interface SessionWatcher {
    void start();
}
