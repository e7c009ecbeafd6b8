package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The bank's answer to a scanned QR code: the account that the code names. */
public class QrScanResponse implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }
}
