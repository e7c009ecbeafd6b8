/*
 * Holds the fields of a transfer record that Gson reads from and writes to JSON, with each field
 * tied to its JSON key by @SerializedName rather than by its Java name. Apart from two amount
 * getters that turn null into BigDecimal.ZERO, the getters and setters pass values straight
 * through with no checks.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TransferTransaction {

    /**
     * The JSON keys are capitalised and fixed by these annotations, so a Java field can be renamed
     * without effect, but changing a key string stops existing JSON from matching.
     */
    @SerializedName("ReferenceNo")
    private String referenceNo;

    @SerializedName("TransactionDate")
    private String transactionDate;

    @SerializedName("TransferOutAccount")
    private String transferOutAccount;

    @SerializedName("TransferOutAccountName")
    private String transferOutAccountName;

    @SerializedName("TransferInBankSwiftCode")
    private String transferInBankSwiftCode;

    @SerializedName("TransferInAccount")
    private String transferInAccount;

    @SerializedName("TransferInAccountName")
    private String transferInAccountName;

    /**
     * Stored as BigDecimal, so decimal amounts keep their exact scale from JSON instead of passing
     * through a binary double.
     */
    @SerializedName("TransferOutAmount")
    private BigDecimal transferOutAmount;

    @SerializedName("Fee")
    private BigDecimal fee;

    @SerializedName("Currency")
    private String currency;

    /**
     * A missing DescriptionId key leaves this int at 0, so 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("DescriptionId")
    private int descriptionId;

    /**
     * The key is OthersDescription, while the field and its accessors say otherDescription; the
     * annotation, not the field name, decides the match.
     */
    @SerializedName("OthersDescription")
    private String otherDescription;

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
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

    public String getTransferInBankSwiftCode() {
        return transferInBankSwiftCode;
    }

    public void setTransferInBankSwiftCode(String transferInBankSwiftCode) {
        this.transferInBankSwiftCode = transferInBankSwiftCode;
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

    public BigDecimal getTransferOutAmount() {
        // A null amount, whether from a missing key or from setTransferOutAmount(null), reads back
        // as BigDecimal.ZERO, so callers can add or compare it without a null check; the field
        // itself stays null.
        if (transferOutAmount != null) {
            return transferOutAmount;
        } else {
            return BigDecimal.ZERO;
        }
    }

    public void setTransferOutAmount(BigDecimal transferAmount) {
        this.transferOutAmount = transferAmount;
    }

    public BigDecimal getFee() {
        // Same null-to-ZERO rule as the amount: with Fee absent, a total of amount plus fee equals
        // the amount alone.
        if (fee != null) {
            return fee;
        } else {
            return BigDecimal.ZERO;
        }

    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getOtherDescription() {
        return otherDescription;
    }

    public void setOtherDescription(String otherDescription) {
        this.otherDescription = otherDescription;
    }
}
