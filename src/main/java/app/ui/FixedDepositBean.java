package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

// One fixed deposit of the customer (the list that AccountDetail.getDeposits holds), as the fixed-deposit
// screens read it. Some callers read a field under a second name (getFixedNo, getAmount, getDate, ...):
// those names stand beside the field's own.
public class FixedDepositBean implements Serializable {
    @SerializedName("FixedDepositNo")
    private String fixedDepositNo;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("TransferOutAccount")
    private String transferOutAccount;
    @SerializedName("Currency")
    private CurrencyEnumType currency;
    @SerializedName("PrincipalAmount")
    private BigDecimal principalAmount;
    @SerializedName("Balance")
    private BigDecimal balance;
    @SerializedName("AvailableBalance")
    private BigDecimal availableBalance;
    @SerializedName("Outstanding")
    private BigDecimal outstanding;
    @SerializedName("AccruedInterest")
    private BigDecimal accruedInterest;
    @SerializedName("NetAccrued")
    private BigDecimal netAccrued;
    @SerializedName("Tax")
    private BigDecimal tax;
    @SerializedName("InterestRate")
    private Double interestRate;
    @SerializedName("Term")
    private int term;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("Condition")
    private int condition;
    @SerializedName("RolloverTimes")
    private int rolloverTimes;
    @SerializedName("Status")
    private String status;
    @SerializedName("Description")
    private String description;
    @SerializedName("InterestCL")
    private int interestCL;
    @SerializedName("LostSavingAccount")
    private boolean lostSavingAccount;

    public String getFixedDepositNo() {
        return fixedDepositNo;
    }

    public String getFixedNo() {
        return fixedDepositNo;
    }

    public String getDepositNumber() {
        return fixedDepositNo;
    }

    public String getTitle() {
        return accountName;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public CurrencyEnumType getCurrency() {
        return currency;
    }

    public CurrencyEnumType getCurrencyType() {
        return currency;
    }

    public void setCurrency(CurrencyEnumType currency) {
        this.currency = currency;
    }

    public BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    public BigDecimal getPrincipal() {
        return principalAmount;
    }

    public BigDecimal getAmount() {
        return principalAmount;
    }

    public BigDecimal getInitialAmount() {
        return principalAmount;
    }

    public void setPrincipal(BigDecimal principalAmount) {
        this.principalAmount = principalAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getCurrentAmount() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getOutstanding() {
        return outstanding;
    }

    public BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    public void setAccruedInterest(BigDecimal accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public BigDecimal getNetAccrued() {
        return netAccrued;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public int getTerm() {
        return term;
    }

    public int getTerms() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getEndDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public int getCondition() {
        return condition;
    }

    public int getRolloverTimes() {
        return rolloverTimes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public int getInterestCL() {
        return interestCL;
    }

    public boolean getLostSavingAccount() {
        return lostSavingAccount;
    }
}
