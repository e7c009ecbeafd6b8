package kh.com.ucb.ebank.mobilebanking.setting.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Saves a setting of the user: its type, its status and up to three values. */
public class SettingsRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;
    @Expose
    @SerializedName("SettingType")
    private String settingType;
    @Expose
    @SerializedName("Status")
    private int status;
    @Expose
    @SerializedName("Value1")
    private String value1;
    @Expose
    @SerializedName("Value2")
    private String value2;
    @Expose
    @SerializedName("Value3")
    private String value3;

    public SettingsRequest(DeviceInfo deviceInfo, String token, String serialNumberUUID,
                           String settingType, int status, String value1, String value2,
                           String value3) {
        super(deviceInfo);
        this.token = token;
        this.serialNumberUUID = serialNumberUUID;
        this.settingType = settingType;
        this.status = status;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
}
