package kh.com.ucb.ebank.mobilebanking.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A bank that Bakong transfers can go to, kept on the device. The bank pickers show the bank name
 * as the title and the Bakong code as the remark.
 */
@Entity(tableName = "bakong_bank_code")
public class BakongBankCodeInfo {

    private String type = "";
    @PrimaryKey
    @NonNull
    private String swiftCode = "";
    private String bankName = "";
    private String bankCode = "";
    private boolean enabled;

    public BakongBankCodeInfo() {
    }

    @Ignore
    public BakongBankCodeInfo(String type, String swiftCode, String bankName, String bankCode, boolean enabled) {
        this.type = type;
        this.swiftCode = swiftCode;
        this.bankName = bankName;
        this.bankCode = bankCode;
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return bankName;
    }

    public String getRemark() {
        return bankCode;
    }

}
