package kh.com.ucb.ebank.mobilebanking.data;

import java.io.Serializable;

import app.ui.FixedDepositData;

/**
 * A fixed deposit as the fixed-deposit screens fill it in and hand it on: the deposit's own
 * fields (FixedDepositData) plus currency, description, interest payment and the amounts shown
 * on confirmation.
 */
public class FixedData extends FixedDepositData implements Serializable {

    private int currency;
    private String description = "";
    private int interestCL;
    private int interestPayment;
    private String interestAmount = "";
    private String interestTax = "";
    private boolean lostSavingAccount;

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getInterestCL() {
        return interestCL;
    }

    public void setInterestCL(int interestCL) {
        this.interestCL = interestCL;
    }

    public int getInterestPayment() {
        return interestPayment;
    }

    public void setInterestPayment(int interestPayment) {
        this.interestPayment = interestPayment;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getInterestTax() {
        return interestTax;
    }

    public void setInterestTax(String interestTax) {
        this.interestTax = interestTax;
    }

    public boolean isLostSavingAccount() {
        return lostSavingAccount;
    }

    public void setLostSavingAccount(boolean lostSavingAccount) {
        this.lostSavingAccount = lostSavingAccount;
    }
}
