package kh.com.ucb.ebank.mobilebanking.data;

import android.text.SpannableString;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of a FAST transfer.
 */
public class FastPaymentResult implements Serializable {

    @SerializedName("FtTransferNo")
    private String ftTransferNo = "";
    @SerializedName("TransactionDate")
    private String transactionDate = "";
    @SerializedName("TransferOutAccount")
    private String transferOutAccount = "";
    @SerializedName("TransferOutAccountName")
    private String transferOutAccountName = "";
    @SerializedName("BankName")
    private String bankName = "";
    @SerializedName("BankTransferInAccount")
    private String bankTransferInAccount = "";
    @SerializedName("BankTransferInAccountName")
    private String bankTransferInAccountName = "";
    @SerializedName("TransferAmount")
    private String transferAmount = "";
    @SerializedName("TransferCurrency")
    private String transferCurrency = "";
    @SerializedName("ChargeAmount")
    private String chargeAmount = "";
    @SerializedName("DebitAmount")
    private String debitAmount = "";
    @SerializedName("DebitCurrency")
    private String debitCurrency = "";

    public String getFtTransferNo() {
        return ftTransferNo;
    }

    public void setFtTransferNo(String ftTransferNo) {
        this.ftTransferNo = ftTransferNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankTransferInAccount() {
        return bankTransferInAccount;
    }

    public void setBankTransferInAccount(String bankTransferInAccount) {
        this.bankTransferInAccount = bankTransferInAccount;
    }

    public String getBankTransferInAccountName() {
        return bankTransferInAccountName;
    }

    public void setBankTransferInAccountName(String bankTransferInAccountName) {
        this.bankTransferInAccountName = bankTransferInAccountName;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getTransferCurrency() {
        return transferCurrency;
    }

    public void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public void setDebitCurrency(String debitCurrency) {
        this.debitCurrency = debitCurrency;
    }

    public String getTransferAmountWithCurrency() {
        return AmountText.join(transferAmount, transferCurrency);
    }

    public String getDebitAmountWithCurrency() {
        return AmountText.join(debitAmount, debitCurrency);
    }

    /** The amount in large type followed by its currency in small type. */
    public SpannableString formatTransferOutAmountWithCurrencyAndSize() {
        return AmountText.sized(transferAmount, transferCurrency);
    }
}
