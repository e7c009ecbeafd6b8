package app.ui;

/**
 * The device details that every request to the bank carries: location, app and OS version,
 * language, API version, IP address and device name.
 */
public class DeviceInfo {

    private final String deviceLatitude;
    private final String deviceLongitude;
    private final String appVersion;
    private final int osName;
    private final String osVersionCode;
    private final int language;
    private final String apiVersion;
    private final String ipAddress;
    private final String deviceName;

    public DeviceInfo(String deviceLatitude, String deviceLongitude, String appVersion, int osName,
                      String osVersionCode, int language, String apiVersion, String ipAddress,
                      String deviceName) {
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

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getOsName() {
        return osName;
    }

    public String getOsVersionCode() {
        return osVersionCode;
    }

    public int getLanguage() {
        return language;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
