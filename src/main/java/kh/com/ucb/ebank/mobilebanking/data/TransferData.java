package kh.com.ucb.ebank.mobilebanking.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A transfer as the transfer screens fill it in: accounts, amounts, currencies, description and
 * where it came from.
 */
public class TransferData implements Serializable {

    private int transferType;
    private String dealDate = "";
    private String transferOutAccount = "";
    private String transferOutAccountAlias = "";
    private String transferOutAccountCurrency = "";
    private String transferOutAccountAvaliableBalance = "";
    private BigDecimal transferOutAmount = BigDecimal.ZERO;
    private String transferOutAmountCurrency = "";
    private String transferInAccount = "";
    private String transferInAccountName = "";
    private String transferInBank = "";
    private String transferInAmountCurrency = "";
    private String exchangeRateString = "";
    private int descriptionId;
    private String description = "";
    private String othersDescription = "";
    private boolean transferInAccountInFavoriteAccountList;
    private boolean fromQRPay;
    private String decodeKHQR = "";
    private boolean customerId;
    private double referenceExchangeRate;
    private String transferOutAccountWorkingBalance = "";

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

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

    public String getTransferOutAccountCurrency() {
        return transferOutAccountCurrency;
    }

    public void setTransferOutAccountCurrency(String transferOutAccountCurrency) {
        this.transferOutAccountCurrency = transferOutAccountCurrency;
    }

    public String getTransferOutAccountAvaliableBalance() {
        return transferOutAccountAvaliableBalance;
    }

    public void setTransferOutAccountAvaliableBalance(String transferOutAccountAvaliableBalance) {
        this.transferOutAccountAvaliableBalance = transferOutAccountAvaliableBalance;
    }

    public BigDecimal getTransferOutAmount() {
        return transferOutAmount;
    }

    public void setTransferOutAmount(BigDecimal transferOutAmount) {
        this.transferOutAmount = transferOutAmount;
    }

    public String getTransferOutAmountCurrency() {
        return transferOutAmountCurrency;
    }

    public void setTransferOutAmountCurrency(String transferOutAmountCurrency) {
        this.transferOutAmountCurrency = transferOutAmountCurrency;
    }

    public String getTransferInAccount() {
        return transferInAccount;
    }

    public void setTransferInAccount(String transferInAccount) {
        this.transferInAccount = transferInAccount;
    }

    public String getTransferInAccountName() {
        return transferInAccountName;
    }

    public void setTransferInAccountName(String transferInAccountName) {
        this.transferInAccountName = transferInAccountName;
    }

    public String getTransferInBank() {
        return transferInBank;
    }

    public void setTransferInBank(String transferInBank) {
        this.transferInBank = transferInBank;
    }

    public String getTransferInAmountCurrency() {
        return transferInAmountCurrency;
    }

    public void setTransferInAmountCurrency(String transferInAmountCurrency) {
        this.transferInAmountCurrency = transferInAmountCurrency;
    }

    public String getExchangeRateString() {
        return exchangeRateString;
    }

    public void setExchangeRateString(String exchangeRateString) {
        this.exchangeRateString = exchangeRateString;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOthersDescription() {
        return othersDescription;
    }

    public void setOthersDescription(String othersDescription) {
        this.othersDescription = othersDescription;
    }

    public boolean isTransferInAccountInFavoriteAccountList() {
        return transferInAccountInFavoriteAccountList;
    }

    public void setTransferInAccountInFavoriteAccountList(boolean transferInAccountInFavoriteAccountList) {
        this.transferInAccountInFavoriteAccountList = transferInAccountInFavoriteAccountList;
    }

    public boolean isFromQRPay() {
        return fromQRPay;
    }

    public void setFromQRPay(boolean fromQRPay) {
        this.fromQRPay = fromQRPay;
    }

    public String getDecodeKHQR() {
        return decodeKHQR;
    }

    public void setDecodeKHQR(String decodeKHQR) {
        this.decodeKHQR = decodeKHQR;
    }

    public boolean isCustomerId() {
        return customerId;
    }

    public void setCustomerId(boolean customerId) {
        this.customerId = customerId;
    }

    public double getReferenceExchangeRate() {
        return referenceExchangeRate;
    }

    public void setReferenceExchangeRate(double referenceExchangeRate) {
        this.referenceExchangeRate = referenceExchangeRate;
    }

    public String getTransferOutAccountWorkingBalance() {
        return transferOutAccountWorkingBalance;
    }

    public void setTransferOutAccountWorkingBalance(String transferOutAccountWorkingBalance) {
        this.transferOutAccountWorkingBalance = transferOutAccountWorkingBalance;
    }
}
