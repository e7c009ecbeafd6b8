package app.ui;

/**
 * The answer to the launcher's open-app request (BankingApi.OpenApp): the system setting, the
 * pop-ups to show before the log-in and the on/off state of each feature.
 */
public class AppResponse {
    private SystemConfig Data;

    public SystemConfig getData() {
        return Data;
    }

    /** Features whose state decides what the app offers; the name is the server's FunctionName. */
    public enum FunctionStatus {
        BakongToWallet,
        BakongToLocalBank,
        TrueMoneyWallet,
        HomeLoan;

        public String getName() {
            return name();
        }
    }
}
