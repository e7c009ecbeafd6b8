package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data;

import app.ui.TransferType2;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A Bakong transfer as the Bakong screens fill it in and hand it on: the payee and how it was
 * found, accounts, amounts, fee, rate and purpose.
 */
public class BakongTransferData implements Serializable {

    private TransferType2 transferType = TransferType2.DEFAULT;
    private String payee = "";
    private BakongConditionData conditionData = new BakongConditionData();
    private String participantName = "";
    private String transferOutAccount = "";
    private String transferOutAccountName = "";
    private String transferOutCurrency = "";
    private double transferInAmount;
    private String transferInCurrency = "";
    private double fee;
    private String feeCurrency = "";
    private double debitAmount;
    private String debitAmountCurrency = "";
    private String rateCurrency = "";
    private double exchangeRate;
    private int purposeId;
    private String otherDescription = "";
    private String description = "";
    private boolean transferInAccountInFavoriteAccountList;

    /** Set from Kotlin by this name, read as isKYCNotVerified. */
    public boolean KYCNotVerified;

    public TransferType2 getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType2 transferType) {
        this.transferType = transferType;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public BakongConditionData getConditionData() {
        return conditionData;
    }

    public void setConditionData(BakongConditionData conditionData) {
        this.conditionData = conditionData;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public String getTransferOutAccountName() {
        return transferOutAccountName;
    }

    public void setTransferOutAccountName(String transferOutAccountName) {
        this.transferOutAccountName = transferOutAccountName;
    }

    public String getTransferOutCurrency() {
        return transferOutCurrency;
    }

    public void setTransferOutCurrency(String transferOutCurrency) {
        this.transferOutCurrency = transferOutCurrency;
    }

    public double getTransferInAmount() {
        return transferInAmount;
    }

    public void setTransferInAmount(double transferInAmount) {
        this.transferInAmount = transferInAmount;
    }

    public String getTransferInCurrency() {
        return transferInCurrency;
    }

    public void setTransferInCurrency(String transferInCurrency) {
        this.transferInCurrency = transferInCurrency;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getFeeCurrency() {
        return feeCurrency;
    }

    public void setFeeCurrency(String feeCurrency) {
        this.feeCurrency = feeCurrency;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getDebitAmountCurrency() {
        return debitAmountCurrency;
    }

    public void setDebitAmountCurrency(String debitAmountCurrency) {
        this.debitAmountCurrency = debitAmountCurrency;
    }

    public String getRateCurrency() {
        return rateCurrency;
    }

    public void setRateCurrency(String rateCurrency) {
        this.rateCurrency = rateCurrency;
    }

    /** The rate with its currency, as the confirm screen shows it. */
    public String getExchangeRateWithCurrency() {
        return BigDecimal.valueOf(exchangeRate).stripTrailingZeros().toPlainString() + " " + rateCurrency;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    public String getOtherDescription() {
        return otherDescription;
    }

    public void setOtherDescription(String otherDescription) {
        this.otherDescription = otherDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isTransferInAccountInFavoriteAccountList() {
        return transferInAccountInFavoriteAccountList;
    }

    public void setTransferInAccountInFavoriteAccountList(boolean transferInAccountInFavoriteAccountList) {
        this.transferInAccountInFavoriteAccountList = transferInAccountInFavoriteAccountList;
    }

    /** Same as isTransferInAccountInFavoriteAccountList, for the screens that read it by this name. */
    public boolean getTransferInAccountInFavoriteAccountList() {
        return transferInAccountInFavoriteAccountList;
    }

    public boolean isKYCNotVerified() {
        return KYCNotVerified;
    }

    public void setKYCNotVerified(boolean KYCNotVerified) {
        this.KYCNotVerified = KYCNotVerified;
    }
}
