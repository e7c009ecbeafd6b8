/*
 * Mutable holder for one card transaction: the card number, date and currency are strings and the
 * amount is a BigDecimal, all filled through setters after the no-argument constructor.
 */
package app.ui;

import java.math.BigDecimal;

/**
 * Card transaction record.
 */

public class CardTransaction2 {

    private String CardNo;
    private String TransactionDate;
    private String Currency;
    private BigDecimal Amount;

    public CardTransaction2() {
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        this.CardNo = cardNo;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.TransactionDate = transactionDate;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public BigDecimal getAmount() {
        // An unset amount reads as zero, so callers can add amounts without a null check, but the
        // field itself may still be null.
        return Amount != null ? Amount : BigDecimal.ZERO;
    }

    public void setAmount(BigDecimal amount) {
        this.Amount = amount;
    }
}
