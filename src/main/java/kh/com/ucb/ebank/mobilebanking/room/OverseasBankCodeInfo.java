package kh.com.ucb.ebank.mobilebanking.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A bank abroad that international transfers can go to, kept on the device and kept in step with
 * the server's list. The transfer screens read the swift code and bank name also as bankCode and
 * name.
 */
@Entity(tableName = "overseas_bank_code")
public class OverseasBankCodeInfo {

    private String type = "";
    @PrimaryKey
    @NonNull
    private String swiftCode = "";
    private String bankName = "";
    private String country = "";
    private String city = "";
    private String address = "";
    private String branch = "";
    private boolean enabled;

    public OverseasBankCodeInfo() {
    }

    @Ignore
    public OverseasBankCodeInfo(String type, String swiftCode, String bankName, String country, String city, String address, String branch, boolean enabled) {
        this.type = type;
        this.swiftCode = swiftCode;
        this.bankName = bankName;
        this.country = country;
        this.city = city;
        this.address = address;
        this.branch = branch;
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(@NonNull String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getBankCode() {
        return swiftCode;
    }

    public String getName() {
        return bankName;
    }

}
