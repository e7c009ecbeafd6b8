/*
 * Holds one transaction's account info, date, action, currency and amount as mutable fields,
 * stored as given with no validation.
 */
package app.ui;

import java.math.BigDecimal;

public class Transaction {

    private String AccountInfo;
    /**
     * The date is kept as text and not parsed, so ordering or comparing dates is left to callers.
     */
    private String TransactionDate;
    private String TransactionAction;
    private String Currency;
    private BigDecimal Amount;

    public String getAccountInfo() {
        return this.AccountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.AccountInfo = accountInfo;
    }

    public String getTransactionDate() {
        return this.TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.TransactionDate = transactionDate;
    }

    public String getTransactionAction() {
        return this.TransactionAction;
    }

    public void setTransactionAction(String transactionAction) {
        this.TransactionAction = transactionAction;
    }
    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    /**
     * Never returns null. An unset amount, or one set to null, reads as BigDecimal.ZERO, so
     * callers can sum amounts directly. A stored zero and a missing amount therefore look the
     * same.
     */
    public BigDecimal getAmount() {
        if (this.Amount != null) {
            return this.Amount;
        }
        return BigDecimal.ZERO;
    }

    public void setAmount(BigDecimal amount) {
        this.Amount = amount;
    }

}
