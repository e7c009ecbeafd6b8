package app.ui;

/** Which page {@link FragmentHostActivity} hosts; the screens that open it pass one as an extra. */
public enum DialogMessages {
    ANNOUNCEMENT,
    QR,
    CONTACT,
    FORGET_PASSWORD,
    BRANCH,
    LOGIN,
    TERMS,
    PRIVACY,
    HOME_MESSAGE
}
