package app.ui;

/** The quick-login state of an account, as the quick-login repository hands it out (no member is read). */
public class LoginState {
}
