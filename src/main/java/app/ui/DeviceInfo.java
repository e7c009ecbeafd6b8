package app.ui;

// What the app tells the server about the device in each request (see RequestHeader).
public class DeviceInfo {
    private String serialNumberUUID;
    private Object deviceLatitude;
    private Object deviceLongitude;
    private String appVersion;
    private int osName;
    private String osVersionCode;
    private int language;
    private String apiVersion;
    private Object ipAddress;
    private Object deviceName;

    public DeviceInfo() {
    }

    public DeviceInfo(String serialNumberUUID, Object deviceLatitude, Object deviceLongitude, String appVersion,
                      int osName, String osVersionCode, int language, String apiVersion, Object ipAddress,
                      Object deviceName) {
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

    public String getSerialNumberUUID() {
        return serialNumberUUID;
    }

    public Object getDeviceLatitude() {
        return deviceLatitude;
    }

    public Object getDeviceLongitude() {
        return deviceLongitude;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getOSName() {
        return osName;
    }

    public String getOSVersionCode() {
        return osVersionCode;
    }

    public int getLanguage() {
        return language;
    }

    public String getAPIVersion() {
        return apiVersion;
    }

    public Object getIpAddress() {
        return ipAddress;
    }

    public Object getDeviceName() {
        return deviceName;
    }
}
