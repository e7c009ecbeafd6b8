package app.ui;

/** Why the password (or user name) screen is shown; the screens pass it on in their arguments. */
public enum ChangeReason {
    FIRST_TIME_LOGIN,
    CHANGE_PASSWORD,
    SECURITY_TIPS,
    USER_REQUEST,
    WITH_USER_NAME,
    FINISH;

    /** The callers name two of the reasons in two ways. */
    public static final ChangeReason FIRST_LOGIN = FIRST_TIME_LOGIN;
    public static final ChangeReason CHANGE_USER_NAME = WITH_USER_NAME;
}
