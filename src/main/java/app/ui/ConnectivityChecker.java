package app.ui;

/** The app's stored settings; here the language chosen on the language screen (see LanguageManager). */
public class ConnectivityChecker {
    private int languageIndex;

    public int getLanguageIndex() {
        return languageIndex;
    }

    /** Run by the login steps once a login changed the session; the stored settings need no update then. */
    public void check() {
    }
}
