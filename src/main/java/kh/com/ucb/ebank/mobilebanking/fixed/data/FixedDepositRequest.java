package kh.com.ucb.ebank.mobilebanking.fixed.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks about one fixed deposit. */
public class FixedDepositRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("FixedDepositNo")
    private String fixedDepositNo;

    public FixedDepositRequest(DeviceInfo deviceInfo, String token, String serialNumberUUID, String fixedDepositNo) {
        super(deviceInfo);
        this.token = token;
        this.serialNumberUUID = serialNumberUUID;
        this.fixedDepositNo = fixedDepositNo;
    }
}
