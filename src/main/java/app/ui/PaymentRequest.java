/*
 * Request body for a payment-card call, serialized with Gson: each field's SerializedName gives
 * its JSON key. It carries device and app details (token, UUID, versions, OS, language, IP, device
 * name) alongside the card number, expiry month and year, CVV, and birth year, month and day. The
 * constructor sets every field except betaPass, and plain getters and setters follow without
 * validation. OSName and Language are ints, so they always serialize as numbers; the string fields
 * are sent as given.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    /**
     * The only field with an initializer and the only one the constructor does not set, so it is
     * non-null until setBetaPass changes it.
     */
    @SerializedName("BetaPass")
    private String betaPass = "";
    /**
     * String fields left null are omitted from Gson output by default, unless the Gson instance
     * serializes nulls.
     */
    @SerializedName("Token")
    private String Token;
    @SerializedName("SerialNumberUUID")
    private String SerialNumberUUID;
    @SerializedName("AppVersion")
    private String AppVersion;
    /**
     * Named like a text value but typed int, so the OS is sent as a numeric code.
     */
    @SerializedName("OSName")
    private int OSName;
    @SerializedName("OSVersionCode")
    private String OSVersionCode;
    /**
     * Sent as a number; the mapping from language to code is decided by the caller.
     */
    @SerializedName("Language")
    private int Language;
    @SerializedName("APIVersion")
    private String APIVersion;
    @SerializedName("IpAddress")
    private String IpAddress;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("CardNumber")
    private String CardNumber;
    /**
     * Expiry and birth dates are split into separate strings with no format or range check, so a
     * caller may pass "7" or "07".
     */
    @SerializedName("ExpiryYear")
    private String ExpiryYear;
    @SerializedName("ExpiryMonth")
    private String ExpiryMonth;
    @SerializedName("CVV")
    private String CVV;
    @SerializedName("BirthYear")
    private String BirthYear;
    @SerializedName("BirthMonth")
    private String BirthMonth;
    @SerializedName("BirthDay")
    private String BirthDay;

    /**
     * Sixteen arguments in declaration order, with OSName and language as ints; swapping two
     * adjacent string arguments compiles and silently sends the wrong value under a key.
     */
    public PaymentRequest(String token, String serialNumberUUID, String appVersion, int OSName, String OSVersionCode, int language, String APIVersion, String IpAddress, String deviceName, String cardNumber, String expiryYear, String expiryMonth, String CVV, String birthYear, String birthMonth, String birthDay) {
        Token = token;
        SerialNumberUUID = serialNumberUUID;
        AppVersion = appVersion;
        // this. is required wherever a parameter has the same name as its field; without it, for
        // example, IpAddress = IpAddress would only reassign the parameter and leave the field
        // null.
        this.OSName = OSName;
        this.OSVersionCode = OSVersionCode;
        Language = language;
        this.APIVersion = APIVersion;
        this.IpAddress = IpAddress;
        DeviceName = deviceName;
        CardNumber = cardNumber;
        ExpiryYear = expiryYear;
        ExpiryMonth = expiryMonth;
        this.CVV = CVV;
        BirthYear = birthYear;
        BirthMonth = birthMonth;
        BirthDay = birthDay;
    }

    public String getBetaPass() {
        return betaPass;
    }

    /**
     * Accepts null, which makes Gson omit the BetaPass key by default.
     */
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

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getExpiryYear() {
        return ExpiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        ExpiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return ExpiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        ExpiryMonth = expiryMonth;
    }

    public String getCVV() {
        return CVV;
    }

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public String getBirthYear() {
        return BirthYear;
    }

    public void setBirthYear(String birthYear) {
        BirthYear = birthYear;
    }

    public String getBirthMonth() {
        return BirthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        BirthMonth = birthMonth;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    /**
     * The parameter is spelled differently from the field, so this assignment needs no this.
     * prefix.
     */
    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }
}
