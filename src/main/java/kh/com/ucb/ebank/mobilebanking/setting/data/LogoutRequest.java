package kh.com.ucb.ebank.mobilebanking.setting.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Logs the user out. */
public class LogoutRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    public LogoutRequest(DeviceInfo deviceInfo, String token, String serialNumberUUID) {
        super(deviceInfo);
        this.token = token;
        this.serialNumberUUID = serialNumberUUID;
    }
}
