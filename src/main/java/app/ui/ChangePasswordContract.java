package app.ui;

/** The change-password presenter as its screens hold it (missing from the source; written from its callers). */
public interface ChangePasswordContract {
    void clearDisposables();

    /** Told when the screen that holds it goes away. */
    void onDestroyed();
}
