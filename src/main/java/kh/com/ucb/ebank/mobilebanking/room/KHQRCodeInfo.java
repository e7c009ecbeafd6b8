package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's KHQR details kept on the device (stored as the KHQR screens received them): the
 * accounts, the customer's names and the KHQR. The Bakong screens read accountNumbers and
 * customerName back as accounts and name.
 */
@Entity(tableName = "khqr_code_info")
public class KHQRCodeInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String accountNumbers = "";
    private String customerName = "";
    private String secondaryName = "";
    private String khqr = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccountNumbers() {
        return accountNumbers;
    }

    public void setAccountNumbers(String accountNumbers) {
        this.accountNumbers = accountNumbers;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public String getKhqr() {
        return khqr;
    }

    public void setKhqr(String khqr) {
        this.khqr = khqr;
    }

    public String getAccounts() {
        return accountNumbers;
    }

    public String getName() {
        return customerName;
    }
}
