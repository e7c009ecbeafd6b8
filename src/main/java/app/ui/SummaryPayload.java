package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The request for the customer's accounts: the session token and what the app tells about the device. */
public class SummaryPayload {
    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;
    @Expose
    @SerializedName("DeviceLatitude")
    private String deviceLatitude;
    @Expose
    @SerializedName("DeviceLongitude")
    private String deviceLongitude;
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;
    @Expose
    @SerializedName("OSName")
    private int osName;
    @Expose
    @SerializedName("OSVersionCode")
    private String osVersionCode;
    @Expose
    @SerializedName("Language")
    private int language;
    @Expose
    @SerializedName("APIVersion")
    private String apiVersion;
    @Expose
    @SerializedName("IpAddress")
    private String ipAddress;
    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    public SummaryPayload(String token, String serialNumberUUID, String deviceLatitude, String deviceLongitude,
                          String appVersion, int osName, String osVersionCode, int language, String apiVersion,
                          String ipAddress, String deviceName) {
        this.token = token;
        this.serialNumberUUID = serialNumberUUID;
        this.deviceLatitude = deviceLatitude;
        this.deviceLongitude = deviceLongitude;
        this.appVersion = appVersion;
        this.osName = osName;
        this.osVersionCode = osVersionCode;
        this.language = language;
        this.apiVersion = apiVersion;
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
    }
}
