/*
 * Process-wide holder for one fixed-deposit AccountDetail. The detail is created lazily with an
 * empty item list and reset to null by clearFixedDeposit.
 */
package app.ui;

import java.util.ArrayList;

public class FixedDepositHolder extends ConfigFactory {
    private static FixedDepositHolder instance;
    private AccountDetail fixedDeposit;

    private FixedDepositHolder() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized FixedDepositHolder getInstance() {
        if (instance == null) {
            instance = new FixedDepositHolder();
        }
        return instance;
    }

    public AccountDetail getFixedDeposit() {
        // After a clear, the next call rebuilds an empty detail, so this getter never returns
        // null.
        if (this.fixedDeposit == null) {
            this.fixedDeposit = new AccountDetail();
            this.fixedDeposit.setItems(new ArrayList<>());
            // Stores through the singleton, which is this same object when it was reached via
            // getInstance.
            instance.setFixedDeposit(this.fixedDeposit);
        }
        return this.fixedDeposit;
    }

    public void setFixedDeposit(AccountDetail fixedDeposit) {
        this.fixedDeposit = fixedDeposit;
    }

    public void clearFixedDeposit() {
        this.fixedDeposit = null;
    }
}
