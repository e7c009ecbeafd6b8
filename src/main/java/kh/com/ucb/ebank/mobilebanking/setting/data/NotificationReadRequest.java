package kh.com.ucb.ebank.mobilebanking.setting.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Marks notifications as read. */
public class NotificationReadRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("NotificationList")
    private List<?> notificationList;

    public NotificationReadRequest(DeviceInfo deviceInfo, String token, String serialNumberUUID, List<?> notificationList) {
        super(deviceInfo);
        this.token = token;
        this.serialNumberUUID = serialNumberUUID;
        this.notificationList = notificationList;
    }
}
