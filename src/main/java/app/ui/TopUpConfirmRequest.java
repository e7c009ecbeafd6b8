package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the top-up operators request (TopUpRemoteService.requestTopUpConfirmation, for ReflectivePresenter): the session and the device fields; the same body asks for the transfer charges (TransferApiClient.loadTransferCharges) and the notifications (TransferRepository3.observeNotifications). */
public class TopUpConfirmRequest {
    @Expose
    @SerializedName("Token")
    private final String token;
    @Expose
    @SerializedName("SerialNumberUUID")
    private final String serialNumberUuid;
    @Expose
    @SerializedName("DeviceLatitude")
    private final String deviceLatitude;
    @Expose
    @SerializedName("DeviceLongitude")
    private final String deviceLongitude;
    @Expose
    @SerializedName("AppVersion")
    private final String appVersion;
    @Expose
    @SerializedName("OSName")
    private final int osName;
    @Expose
    @SerializedName("OSVersionCode")
    private final String osVersionCode;
    @Expose
    @SerializedName("Language")
    private final int language;
    @Expose
    @SerializedName("APIVersion")
    private final String apiVersion;
    @Expose
    @SerializedName("IpAddress")
    private final String ipAddress;
    @Expose
    @SerializedName("DeviceName")
    private final String deviceName;

    public TopUpConfirmRequest(String token, String serialNumberUuid, String deviceLatitude, String deviceLongitude,
            String appVersion, int osName, String osVersionCode, int language, String apiVersion, String ipAddress,
            String deviceName) {
        this.token = token;
        this.serialNumberUuid = serialNumberUuid;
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
