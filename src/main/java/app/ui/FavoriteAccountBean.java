package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// A favourite payee: the account, its bank and country, how the list shows it, and whether it is in use.
public class FavoriteAccountBean implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ReceiverAccount")
    private String receiverAccount;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountAlias")
    private String alias;
    @SerializedName("AccountType")
    private String accountType;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("Country")
    private String country;
    @SerializedName("Address")
    private String address;
    @SerializedName("SwiftCode")
    private String swiftCode;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("Category")
    private String category;
    @SerializedName("SelectedAccount")
    private String selectedAccount;
    @SerializedName("Status")
    private String status;
    private transient boolean selected;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccount() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCardNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountId(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setName(String accountName) {
        this.accountName = accountName;
    }

    public void setReceiverName(String accountName) {
        this.accountName = accountName;
    }

    public String getAlias() {
        return alias;
    }

    public String getAccountAlias() {
        return alias;
    }

    public void setNickname(String alias) {
        this.alias = alias;
    }

    public void setResultMessage(String alias) {
        this.alias = alias;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBank(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setReceiverCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setReceiverAddress(String address) {
        this.address = address;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(String selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // status "A" (or "1", or none given) is an active payee; any other status is an inactive one
    public boolean isActive() {
        return status == null || status.isEmpty() || "A".equalsIgnoreCase(status) || "1".equals(status);
    }

    public boolean isInactive() {
        return !isActive();
    }
}
