/*
 * Mutable holder for the header fields of a request, filled through the constructor and changed
 * through plain getters and setters. Field names are capitalized as written, so default Gson
 * serialization uses them as the JSON keys.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestHeader {
    @Expose
    @SerializedName("BetaPass")
    private String betaPass = "";
    private String Token;
    private String SerialNumberUUID;
    /**
     * Coordinates, IP address and device name are typed Object, so Gson writes whatever runtime
     * type the caller passes.
     */
    private Object DeviceLatitude;
    private Object DeviceLongitude;
    private String AppVersion;
    private int OSName;
    private String OSVersionCode;
    private int Language;
    private String APIVersion;
    private Object IpAddress;
    private Object DeviceName;
    private String Year;
    private String Month;

    /**
     * The constructor leaves betaPass at its initializer, so it stays non-null until setBetaPass
     * is called, possibly with null. Nothing here checks the other arguments, and nulls are stored
     * as given.
     */
    public RequestHeader(String token, String serialNumberUUID, Object deviceLatitude,
                         Object deviceLongitude, String appVersion, int osName,
                         String osVersionCode, int language, String apiVersion,
                         Object ipAddress, Object deviceName, String year, String month) {
        Token = token;
        SerialNumberUUID = serialNumberUUID;
        DeviceLatitude = deviceLatitude;
        DeviceLongitude = deviceLongitude;
        AppVersion = appVersion;
        OSName = osName;
        OSVersionCode = osVersionCode;
        Language = language;
        APIVersion = apiVersion;
        IpAddress = ipAddress;
        DeviceName = deviceName;
        Year = year;
        Month = month;
    }

    public String getBetaPass() {
        return betaPass;
    }

    public void setBetaPass(String betaPass) {
        this.betaPass = betaPass;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getSerialNumberUUID() {
        return SerialNumberUUID;
    }

    public void setSerialNumberUUID(String serialNumberUUID) {
        SerialNumberUUID = serialNumberUUID;
    }

    public Object getDeviceLatitude() {
        return DeviceLatitude;
    }

    public void setDeviceLatitude(Object deviceLatitude) {
        DeviceLatitude = deviceLatitude;
    }

    public Object getDeviceLongitude() {
        return DeviceLongitude;
    }

    public void setDeviceLongitude(Object deviceLongitude) {
        DeviceLongitude = deviceLongitude;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public int getOSName() {
        return OSName;
    }

    public void setOSName(int OSName) {
        this.OSName = OSName;
    }

    public String getOSVersionCode() {
        return OSVersionCode;
    }

    public void setOSVersionCode(String OSVersionCode) {
        this.OSVersionCode = OSVersionCode;
    }

    public int getLanguage() {
        return Language;
    }

    public void setLanguage(int language) {
        Language = language;
    }

    public String getAPIVersion() {
        return APIVersion;
    }

    public void setAPIVersion(String APIVersion) {
        this.APIVersion = APIVersion;
    }

    public Object getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(Object ipAddress) {
        IpAddress = ipAddress;
    }

    public Object getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(Object deviceName) {
        DeviceName = deviceName;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }
}
