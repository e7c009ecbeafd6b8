package app.ui;

import com.google.gson.annotations.SerializedName;

/** Body of the fixed-deposit request that FixedDepositRepository.getTermsAndConditions sends: the device fields and the session. */
public class TermsAndConditionsRequest {
    @SerializedName("Token")
    private final String token;
    @SerializedName("AppVersion")
    private final String appVersion;
    @SerializedName("OSName")
    private final int osName;
    @SerializedName("OSVersionCode")
    private final String osVersionCode;
    @SerializedName("SerialNumberUUID")
    private final String serialNumberUuid;
    @SerializedName("Language")
    private final int language;
    @SerializedName("APIVersion")
    private final String apiVersion;
    @SerializedName("IpAddress")
    private final String ipAddress;
    @SerializedName("DeviceName")
    private final String deviceName;

    public TermsAndConditionsRequest(String token, String appVersion, int osName, String osVersionCode, String serialNumberUuid,
            int language, String apiVersion, String ipAddress, String deviceName) {
        this.token = token;
        this.appVersion = appVersion;
        this.osName = osName;
        this.osVersionCode = osVersionCode;
        this.serialNumberUuid = serialNumberUuid;
        this.language = language;
        this.apiVersion = apiVersion;
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
    }
}
