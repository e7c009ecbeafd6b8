/*
 * Holds one deposit's account, maturity date, principal amount, currency and rollover setting as
 * plain get/set pairs; only the principal getter alters what it returns.
 */
package app.ui;

import java.math.BigDecimal;

public class DepositInfo {

    private String DepositAccount;
    private String MaturityDate;
    private BigDecimal PrincipalAmount;
    private String PrincipalCurrency;
    private String Rollover;

    public String getDepositAccount() {
        return DepositAccount;
    }

    public void setDepositAccount(String depositAccount) {
        this.DepositAccount = depositAccount;
    }

    /**
     * The maturity date is kept as the raw String it was set with; no parsing or format check
     * happens here.
     */
    public String getMaturityDate() {
        return MaturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.MaturityDate = maturityDate;
    }

    public String getPrincipalCurrency() {
        return PrincipalCurrency;
    }

    public void setPrincipalCurrency(String principalCurrency) {
        this.PrincipalCurrency = principalCurrency;
    }

    public BigDecimal getPrincipalAmount() {
        // An unset or null principal reads as BigDecimal.ZERO, so sums and comparisons need no
        // null check; the field itself can still hold null after setPrincipalAmount(null).
        return PrincipalAmount != null ? PrincipalAmount : BigDecimal.ZERO;
    }

    public void setPrincipalAmount(BigDecimal principalAmount) {
        this.PrincipalAmount = principalAmount;
    }

    public String getRollover() {
        return Rollover;
    }

    public void setRollover(String rollover) {
        this.Rollover = rollover;
    }
}
