package app.ui;

/** The change-password presenter as its screens hold it (missing from the source; written from its callers). */
public interface ChangePasswordContract {
    void clearDisposables();

    /** Told when the screen that holds it goes away. */
    void onDestroyed();

    void updateUserName(String originalUserName, String newUserName, String oEncrypt, String nEncrypt, String retype);

    void changePassword(String original, String newWord, String retype);

    void setChangeReason(ChangeReason reason);

    ChangeReason getChangeReason();
}
