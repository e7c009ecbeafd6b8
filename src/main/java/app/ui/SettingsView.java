package app.ui;

/** The settings page as its presenter ({@link SettingsPresenterImpl}) drives it: the switches, the login id and the logout. */
public interface SettingsView extends Refreshable4 {
    void gotoLoginFragment();

    void setAccountBalanceSwitch(boolean isOn);

    void setDepositSwitch(boolean isOn);

    void setCreditCardSwitch(boolean isOn);

    void setQuickIdSwitch(boolean isOn);

    void setFingerprintSwitch(boolean isOn);

    void setLoginId(String loginId);
}
