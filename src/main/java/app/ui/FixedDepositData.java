/*
 * Represents a fixed deposit record that Gson fills from the JSON keys given in @SerializedName,
 * and that also serves as a FixedDepositResponse. Fields that are not filled keep Java defaults:
 * null references, and zero for term, condition and interestRate. The BigDecimal getters report
 * null as zero, and the string getters return whatever is stored, including null. getAmount
 * exposes the principal to code that sees only the interface.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class FixedDepositData implements Serializable, FixedDepositResponse {
    @SerializedName("FixedDepositNo")
    private String fixedDepositNo;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("Account")
    private String account;
    @SerializedName("TransferOutAccount")
    private String transferOutAccount;
    @SerializedName("PrincipalAmount")
    private BigDecimal principalAmount;
    @SerializedName("Term")
    private int term;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("MaturityDate")
    private String maturityDate;
    /**
     * This is a double, so a JSON value such as 0.1 is stored as the nearest binary value rather
     * than exactly, unlike the BigDecimal fields.
     */
    @SerializedName("InterestRate")
    private double interestRate;
    @SerializedName("Condition")
    private int condition;
    @SerializedName("Outstanding")
    private BigDecimal outstanding;

    public String getFixedDepositNo() {
        return fixedDepositNo;
    }

    public void setFixedDepositNo(String fixedDepositNo) {
        this.fixedDepositNo = fixedDepositNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public BigDecimal getPrincipalAmount() {
        // A null principal is reported as BigDecimal.ZERO, and the field itself stays null.
        if (principalAmount != null) return principalAmount;
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal getAmount() {
        return getPrincipalAmount();
    }

    public void setPrincipalAmount(BigDecimal principalAmount) {
        this.principalAmount = principalAmount;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public BigDecimal getOutstanding() {
        // Follows the same rule as the principal: a null outstanding is reported as zero.
        if (outstanding != null) return outstanding;
        return BigDecimal.ZERO;
    }

    public void setOutstanding(BigDecimal outstanding) {
        this.outstanding = outstanding;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

}
