package kh.com.ucb.ebank.mobilebanking.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A FAST transfer to another bank as the transfer screens fill it in.
 */
public class FastPaymentData implements Serializable {

    private String transferOutAccount = "";
    private String transferOutAccountAlias = "";
    private String bankName = "";
    private String bankCode = "";
    private String transferInAccount = "";
    private String bankTransferInAccountName = "";
    private BigDecimal transferAmount = BigDecimal.ZERO;
    private int descriptionNo;
    private String descriptionType = "";
    private String descriptionOther = "";
    private BigDecimal chargeAmountUsd = BigDecimal.ZERO;
    private BigDecimal chargeAmountKhr = BigDecimal.ZERO;
    private BigDecimal exchangeRate = BigDecimal.ZERO;

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public String getTransferOutAccountAlias() {
        return transferOutAccountAlias;
    }

    public void setTransferOutAccountAlias(String transferOutAccountAlias) {
        this.transferOutAccountAlias = transferOutAccountAlias;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getTransferInAccount() {
        return transferInAccount;
    }

    public void setTransferInAccount(String transferInAccount) {
        this.transferInAccount = transferInAccount;
    }

    public String getBankTransferInAccountName() {
        return bankTransferInAccountName;
    }

    public void setBankTransferInAccountName(String bankTransferInAccountName) {
        this.bankTransferInAccountName = bankTransferInAccountName;
    }

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }

    public int getDescriptionNo() {
        return descriptionNo;
    }

    public void setDescriptionNo(int descriptionNo) {
        this.descriptionNo = descriptionNo;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public String getDescriptionOther() {
        return descriptionOther;
    }

    public void setDescriptionOther(String descriptionOther) {
        this.descriptionOther = descriptionOther;
    }

    public BigDecimal getChargeAmountUsd() {
        return chargeAmountUsd;
    }

    public void setChargeAmountUsd(BigDecimal chargeAmountUsd) {
        this.chargeAmountUsd = chargeAmountUsd;
    }

    public BigDecimal getChargeAmountKhr() {
        return chargeAmountKhr;
    }

    public void setChargeAmountKhr(BigDecimal chargeAmountKhr) {
        this.chargeAmountKhr = chargeAmountKhr;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getTransferOutAccountWithAlias() {
        return AmountText.withAlias(transferOutAccount, transferOutAccountAlias);
    }

    public String getTransferAmountFormat() {
        return AmountText.format(transferAmount, "USD");
    }

    public String getChargeAmountKhrFormat() {
        return AmountText.withCurrency(chargeAmountKhr, "KHR");
    }

    /** The KHR rate of one USD, with its currency. */
    public String getExchangeRateWithCurrency() {
        return AmountText.withCurrency(exchangeRate, "KHR");
    }

    /** The amount plus the USD charge: what leaves the account. */
    public String getTransferTotallyYouPay() {
        BigDecimal total = AmountText.orZero(transferAmount).add(AmountText.orZero(chargeAmountUsd));
        return AmountText.withCurrency(total, "USD");
    }
}
