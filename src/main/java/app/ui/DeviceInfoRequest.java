package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// The device's details that FeatureStatusRepository.postDeviceInfo sends (app, device and system, with the
// session's token), named in the style of the other requests (GetFeatureStatusRequest).
public class DeviceInfoRequest {
    @Expose
    @SerializedName("AppName")
    private final String appName;
    @Expose
    @SerializedName("AppVersionCode")
    private final int appVersionCode;
    @Expose
    @SerializedName("AppVersion")
    private final String appVersion;
    @Expose
    @SerializedName("SerialNumberUUID")
    private final String serialNumberUUID;
    @Expose
    @SerializedName("SdkLevel")
    private final int sdkLevel;
    @Expose
    @SerializedName("DeviceModel")
    private final String deviceModel;
    @Expose
    @SerializedName("DeviceBrand")
    private final String deviceBrand;
    @Expose
    @SerializedName("OSVersion")
    private final String osVersion;
    @Expose
    @SerializedName("Token")
    private final String token;

    public DeviceInfoRequest(String appName, int appVersionCode, String appVersion, String serialNumberUUID,
                             int sdkLevel, String deviceModel, String deviceBrand, String osVersion, String token) {
        this.appName = appName;
        this.appVersionCode = appVersionCode;
        this.appVersion = appVersion;
        this.serialNumberUUID = serialNumberUUID;
        this.sdkLevel = sdkLevel;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
        this.osVersion = osVersion;
        this.token = token;
    }
}
