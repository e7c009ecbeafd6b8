package app.ui;

/** The user's settings as the server sends them: whether each of the three switches and quick log-in are on. */
public class AccountInfoResult {
    private boolean firstSettingEnabled;
    private boolean secondSettingEnabled;
    private boolean thirdSettingEnabled;
    private boolean enabled;

    public boolean isFirstSettingEnabled() {
        return firstSettingEnabled;
    }

    public boolean isSecondSettingEnabled() {
        return secondSettingEnabled;
    }

    public boolean isThirdSettingEnabled() {
        return thirdSettingEnabled;
    }

    // Whether quick log-in is on for the user on the server.
    public boolean isEnabled() {
        return enabled;
    }
}
