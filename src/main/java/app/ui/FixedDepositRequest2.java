/*
 * Gson-serialized request body for a fixed deposit, built on UCBTradeRequestData, which receives
 * the device and verification data. The constructor fills the deposit fields. Getters and setters
 * then expose those fields and also securityWords and securityWordsLength, which are declared in
 * the superclass.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData;

public class FixedDepositRequest2 extends UCBTradeRequestData {

    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID = DeviceIdProvider.randomUuid();

    @SerializedName("TransferOutAccount")
    private String transferOutAccount;

    @SerializedName("PrincipalAmount")
    private BigDecimal principalAmount;

    /**
     * The Java field is terms, but the JSON key is "Term" and the accessors are getTerm and
     * setTerm.
     */
    @SerializedName("Term")
    private int terms;

    @SerializedName("InterestPayment")
    private int interestPayment;

    @SerializedName("Description")
    private String description;

    @SerializedName("Condition")
    private int condition;

    /**
     * Kept as a double, unlike principalAmount, which is a BigDecimal.
     */
    @SerializedName("InterestRate")
    private double interestRate;

    @SerializedName("Token")
    private String token;

    @SerializedName("Currency")
    private int currency;

    public FixedDepositRequest2(DeviceInfo deviceInfoUtils, String transferOutAccount, BigDecimal principalAmount, int terms, int interestPayment, String description, int condition, double interestRate, String token, int currency, VerifyInfo tradeData) {
        // The superclass takes deviceInfoUtils and tradeData; the int codes passed here are stored
        // without any checks.
        super(deviceInfoUtils, tradeData);
        this.transferOutAccount = transferOutAccount;
        this.principalAmount = principalAmount;
        this.terms = terms;
        this.interestPayment = interestPayment;
        this.description = description;
        this.condition = condition;
        this.interestRate = interestRate;
        this.token = token;
        this.currency = currency;
    }

    public String getSerialNumberUUID() {
        return this.serialNumberUUID;
    }

    public void setSerialNumberUUID(String serialNumberUUID) {
        this.serialNumberUUID = serialNumberUUID;
    }

    public String getTransferOutAccount() {
        return this.transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public BigDecimal getPrincipalAmount() {
        // Returns BigDecimal.ZERO instead of null, but Gson reads the field itself, so with
        // default settings a null amount is left out of the JSON rather than sent as zero.
        if (this.principalAmount != null) {
            return this.principalAmount;
        }
        return BigDecimal.ZERO;
    }

    public void setPrincipalAmount(BigDecimal principalAmount) {
        this.principalAmount = principalAmount;
    }

    public int getTerm() {
        return this.terms;
    }

    public void setTerm(int terms) {
        this.terms = terms;
    }

    public int getInterestPayment() {
        return this.interestPayment;
    }

    public void setInterestPayment(int interestPayment) {
        this.interestPayment = interestPayment;
    }

    public String getSecurityWords() {
        // securityWords is inherited, not declared in this class.
        return securityWords;
    }

    public void setSecurityWords(String securityWords) {
        this.securityWords = securityWords;
    }

    public String getSecurityWordsLength() {
        return securityWordsLength;
    }

    public void setSecurityWordsLength(String securityWordsLength) {
        this.securityWordsLength = securityWordsLength;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCondition() {
        return this.condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public double getInterestRate() {
        return this.interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCurrency() {
        return this.currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }
}
