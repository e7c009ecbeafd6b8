package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A QR code of the user kept on the device: its content and the masked account it belongs to.
 * The QR screens write them as qrContent / maskedAccount and read them back as qrData /
 * accountNumber.
 */
@Entity(tableName = "qrcode_info")
public class QRcodeInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String qrContent = "";
    private String maskedAccount = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQrContent() {
        return qrContent;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public String getMaskedAccount() {
        return maskedAccount;
    }

    public void setMaskedAccount(String maskedAccount) {
        this.maskedAccount = maskedAccount;
    }

    public String getQrData() {
        return qrContent;
    }

    public String getAccountNumber() {
        return maskedAccount;
    }
}
