/*
 * Carries the details of one transfer as Gson maps them to and from JSON, with each field bound to
 * the key in its SerializedName annotation rather than to its Java name. The accessors read and
 * write the fields directly. Only the two BigDecimal getters turn a null into zero, so the amount
 * and fee are never reported as null, even when the key was absent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TransferRequest {
    /**
     * Gson matches fields by these key strings, so renaming a Java field is harmless, but editing
     * a key changes which JSON property is read and written.
     */
    @SerializedName("ReferenceNo")
    private String referenceNo;
    /**
     * The date stays as raw text; nothing here parses or validates its format.
     */
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransferOutAccount")
    private String transferOutAccount;
    @SerializedName("TransferOutAccountName")
    private String transferOutAccountName;
    /**
     * BigDecimal keeps the amount's decimal digits exactly as Gson reads them, without the
     * rounding a double would add.
     */
    @SerializedName("TransferOutAmount")
    private BigDecimal transferOutAmount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("TransferInBankSwiftCode")
    private String transferInBankSwiftCode;
    @SerializedName("TransferInAccount")
    private String transferInAccount;
    @SerializedName("TransferInAccountName")
    private String transferInAccountName;
    @SerializedName("TransferInAddress")
    private String transferInAddress;
    @SerializedName("TransferInCountry")
    private String transferInCountry;
    @SerializedName("TransferFeePayment")
    private String transferFeePayment;
    /**
     * May be null after deserialising when the key is missing; read it through getFee, not the
     * field.
     */
    @SerializedName("Fee")
    private BigDecimal fee;
    @SerializedName("IntermediaryBankSwiftCode")
    private String intermediaryBankSwiftCode;
    /**
     * A primitive int, so a missing key leaves it at 0, and that case cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("DescriptionId")
    private int descriptionId;
    /**
     * The key is plural although the field and its accessors are singular; Gson uses only the key.
     */
    @SerializedName("OthersDescription")
    private String otherDescription;

    public String getReferenceNo() {
        return this.referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransferOutAccount() {
        return this.transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public String getTransferOutAccountName() {
        return this.transferOutAccountName;
    }

    public void setTransferOutAccountName(String transferOutAccountName) {
        this.transferOutAccountName = transferOutAccountName;
    }

    /**
     * Returns BigDecimal.ZERO in place of null, so an absent TransferOutAmount reads as 0. The
     * field itself stays null, and with Gson's default settings a null field is left out when
     * serialising.
     */
    public BigDecimal getTransferOutAmount() {
        return this.transferOutAmount != null ? this.transferOutAmount : BigDecimal.ZERO;
    }

    public void setTransferOutAmount(BigDecimal transferOutAmount) {
        this.transferOutAmount = transferOutAmount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getTransferInBankSwiftCode() {
        return this.transferInBankSwiftCode;
    }

    public void setTransferInBankSwiftCode(String transferInBankSwiftCode) {
        this.transferInBankSwiftCode = transferInBankSwiftCode;
    }

    public String getTransferInAccount() {
        return this.transferInAccount;
    }

    public void setTransferInAccount(String transferInAccount) {
        this.transferInAccount = transferInAccount;
    }

    public String getTransferInAccountName() {
        return this.transferInAccountName;
    }

    public void setTransferInAccountName(String transferInAccountName) {
        this.transferInAccountName = transferInAccountName;
    }

    public String getTransferInAddress() {
        return this.transferInAddress;
    }

    public void setTransferInAddress(String transferInAddress) {
        this.transferInAddress = transferInAddress;
    }

    public String getTransferInCountry() {
        return this.transferInCountry;
    }

    public void setTransferInCountry(String transferInCountry) {
        this.transferInCountry = transferInCountry;
    }

    public String getTransferFeePayment() {
        return this.transferFeePayment;
    }

    public void setTransferFeePayment(String transferFeePayment) {
        this.transferFeePayment = transferFeePayment;
    }

    /**
     * Follows the same null-to-zero rule as the amount getter; setFee(null) is accepted and later
     * reads back as zero.
     */
    public BigDecimal getFee() {
        return this.fee != null ? this.fee : BigDecimal.ZERO;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getIntermediaryBankSwiftCode() {
        return this.intermediaryBankSwiftCode;
    }

    public void setIntermediaryBankSwiftCode(String intermediaryBankSwiftCode) {
        this.intermediaryBankSwiftCode = intermediaryBankSwiftCode;
    }

    public int getDescriptionId() {
        return this.descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getOtherDescription() {
        return this.otherDescription;
    }

    public void setOtherDescription(String otherDescription) {
        this.otherDescription = otherDescription;
    }
}
