package kh.com.ucb.ebank.mobilebanking.framework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;

/**
 * Base of the app's request bodies: the device fields that every request sends beside its own
 * fields (the subclasses carry Token and SerialNumberUUID themselves).
 */
public class UCBRequestData {

    @Expose
    @SerializedName("DeviceLatitude")
    private Object deviceLatitude = "";
    @Expose
    @SerializedName("DeviceLongitude")
    private Object deviceLongitude = "";
    @Expose
    @SerializedName("AppVersion")
    private String appVersion = "";
    @Expose
    @SerializedName("OSName")
    private int osName;
    @Expose
    @SerializedName("OSVersionCode")
    private String osVersionCode = "";
    @Expose
    @SerializedName("Language")
    private int language;
    @Expose
    @SerializedName("APIVersion")
    private String apiVersion = "";
    @Expose
    @SerializedName("IpAddress")
    private Object ipAddress = "";
    @Expose
    @SerializedName("DeviceName")
    private Object deviceName = "";

    public UCBRequestData(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            deviceLatitude = deviceInfo.getDeviceLatitude();
            deviceLongitude = deviceInfo.getDeviceLongitude();
            appVersion = deviceInfo.getAppVersion();
            osName = deviceInfo.getOSName();
            osVersionCode = deviceInfo.getOSVersionCode();
            language = deviceInfo.getLanguage();
            apiVersion = deviceInfo.getAPIVersion();
            ipAddress = deviceInfo.getIpAddress();
            deviceName = deviceInfo.getDeviceName();
        }
    }
}
