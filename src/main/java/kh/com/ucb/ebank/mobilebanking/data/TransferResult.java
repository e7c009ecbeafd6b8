package kh.com.ucb.ebank.mobilebanking.data;

import android.text.SpannableString;

import java.io.Serializable;
import java.math.BigDecimal;

import app.ui.TransferRequest;
import app.ui.TransferTransaction;
import app.ui.TransferType;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

/**
 * A finished transfer as the result screens and receipts show it: the transfer as it was filled in
 * and what the bank answered (reference, date, amounts and fee with their currency, the payee).
 */
public class TransferResult implements Serializable {

    private TransferData transferData = new TransferData();
    private TransferType transferTypeEnum = TransferType.DEFAULT;
    private BakongTransferData bakongTransferData;
    private String dealID = "";
    private String dealDate = "";
    private String transferOutAccountWithID = "";
    private String transferOutAccountName = "";
    private BigDecimal transferOutAmountValue = BigDecimal.ZERO;
    private String transferCurrency = "";
    private String transferOutAmountWithCurrency = "";
    private String transferFeeWithCurrency = "";
    private String transferFeePayment = "";
    private String transferInAccountID = "";
    private String transferInAccountName = "";
    private String transferInAddress = "";
    private String transferInCountry = "";
    private String transferSwiftCode = "";
    private String referenceExchangeRate = "";

    public TransferResult() {
    }

    /** A transfer and the bank's answer to it (international and local transfers). */
    public TransferResult(TransferData transferData, TransferRequest response) {
        this(transferData, response.getReferenceNo(), response.getTransactionDate(),
                response.getTransferOutAccount(), response.getTransferOutAccountName(),
                response.getTransferOutAmount(), response.getCurrency(), response.getFee(),
                response.getTransferInAccount(), response.getTransferInAccountName(),
                response.getTransferInBankSwiftCode());
        transferInAddress = response.getTransferInAddress();
        transferInCountry = response.getTransferInCountry();
        transferFeePayment = response.getTransferFeePayment();
    }

    /** A transfer and the bank's answer to it (transfers inside the bank). */
    public TransferResult(TransferData transferData, TransferTransaction transaction) {
        this(transferData, transaction.getReferenceNo(), transaction.getTransactionDate(),
                transaction.getTransferOutAccount(), transaction.getTransferOutAccountName(),
                transaction.getTransferOutAmount(), transaction.getCurrency(), transaction.getFee(),
                transaction.getTransferInAccount(), transaction.getTransferInAccountName(),
                transaction.getTransferInBankSwiftCode());
    }

    private TransferResult(TransferData transferData, String referenceNo, String transactionDate,
                           String transferOutAccount, String transferOutAccountName,
                           BigDecimal transferOutAmount, String currency, BigDecimal fee,
                           String transferInAccount, String transferInAccountName, String swiftCode) {
        if (transferData != null) {
            this.transferData = transferData;
        }
        transferTypeEnum = this.transferData instanceof InternationalTransferData ? TransferType.INTERNATIONAL
                : this.transferData instanceof LocalTransferData ? TransferType.LOCAL : TransferType.SAME_BANK;
        double rate = this.transferData.getReferenceExchangeRate();
        referenceExchangeRate = rate > 0 ? BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString() : "";
        dealID = referenceNo;
        dealDate = transactionDate;
        transferOutAccountWithID = transferOutAccount;
        this.transferOutAccountName = transferOutAccountName;
        setTransferOutAmountWithCurrency(transferOutAmount, currency);
        setTransferFeeWithCurrency(fee, currency);
        transferInAccountID = transferInAccount;
        this.transferInAccountName = transferInAccountName;
        transferSwiftCode = swiftCode;
    }

    public TransferData getTransferData() {
        return transferData;
    }

    public void setTransferData(TransferData transferData) {
        this.transferData = transferData;
    }

    public TransferType getTransferTypeEnum() {
        return transferTypeEnum;
    }

    public void setTransferTypeEnum(TransferType transferTypeEnum) {
        this.transferTypeEnum = transferTypeEnum;
    }

    public BakongTransferData getBakongTransferData() {
        return bakongTransferData;
    }

    public void setBakongTransferData(BakongTransferData bakongTransferData) {
        this.bakongTransferData = bakongTransferData;
    }

    public String getDealID() {
        return dealID;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getTransferOutAccountWithID() {
        return transferOutAccountWithID;
    }

    public String getTransferOutAccountName() {
        return transferOutAccountName;
    }

    public String getTransferCurrency() {
        return transferCurrency;
    }

    public BigDecimal getTransferOutAmountValue() {
        return transferOutAmountValue;
    }

    /** The amount written out, without its currency. */
    public String getTransferOutAmount() {
        return AmountText.format(transferOutAmountValue, transferCurrency);
    }

    public String getTransferOutAmountWithCurrency() {
        return transferOutAmountWithCurrency;
    }

    public void setTransferOutAmountWithCurrency(BigDecimal amount, String currency) {
        transferOutAmountValue = AmountText.orZero(amount);
        transferCurrency = currency == null ? "" : currency;
        transferOutAmountWithCurrency = AmountText.withCurrency(amount, transferCurrency);
    }

    /** The amount in large type followed by its currency in small type. */
    public SpannableString formatTransferOutAmountWithCurrencyAndSize() {
        return AmountText.sized(getTransferOutAmount(), transferCurrency);
    }

    public String getTransferFeeWithCurrency() {
        return transferFeeWithCurrency;
    }

    public void setTransferFeeWithCurrency(BigDecimal fee, String currency) {
        transferFeeWithCurrency = AmountText.withCurrency(fee, currency);
    }

    public String getTransferFeePayment() {
        return transferFeePayment;
    }

    public String getTransferInAccountID() {
        return transferInAccountID;
    }

    public void setTransferInAccountID(String transferInAccountID) {
        this.transferInAccountID = transferInAccountID;
    }

    public String getTransferInAccountName() {
        return transferInAccountName;
    }

    public void setTransferInAccountName(String transferInAccountName) {
        this.transferInAccountName = transferInAccountName;
    }

    public String getTransferInAddress() {
        return transferInAddress;
    }

    public String getTransferInCountry() {
        return transferInCountry;
    }

    public String getTransferSwiftCode() {
        return transferSwiftCode;
    }

    public String getReferenceExchangeRate() {
        return referenceExchangeRate;
    }
}
