package app.ui;

/** How the registration screen is opened: to sign up, or to reset a forgotten password. */
public enum RegistrationMode {
    SIGN_UP,
    FORGOT_PASSWORD
}
