package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The KHQR of an account.
 */
public class GetKHQRByAccountResponse implements Serializable {

    @SerializedName("KHQR")
    private String khqr = "";

    public String getKhqr() {
        return khqr;
    }

    public void setKhqr(String khqr) {
        this.khqr = khqr;
    }
}
