package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// A bank that a transfer can go to (name, SWIFT and country code), as the bank lists send it.
public class BankItem implements Serializable {
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("SwiftCode")
    private String swiftCode;
    @SerializedName("CountryCode")
    private String countryCode;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("Remark")
    private String remark;

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return bankName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRemark() {
        return remark;
    }
}
