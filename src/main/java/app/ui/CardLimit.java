package app.ui;

import java.math.BigDecimal;

/** Credit limit and balance of the cards (written from its callers). */
public class CardLimit {
    private BigDecimal balance;
    private BigDecimal creditLimit;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getCreditLimit() {
        return creditLimit;
    }
}
