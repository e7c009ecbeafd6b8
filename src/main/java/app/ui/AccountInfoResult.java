package app.ui;

/** The user's settings as the server sends them: whether each of the three switches is on. */
public class AccountInfoResult {
    private boolean firstSettingEnabled;
    private boolean secondSettingEnabled;
    private boolean thirdSettingEnabled;

    public boolean isFirstSettingEnabled() {
        return firstSettingEnabled;
    }

    public boolean isSecondSettingEnabled() {
        return secondSettingEnabled;
    }

    public boolean isThirdSettingEnabled() {
        return thirdSettingEnabled;
    }
}
