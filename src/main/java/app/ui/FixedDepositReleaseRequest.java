/*
 * Request body for releasing a fixed deposit, built on its superclass's trade request data. Gson
 * writes each field under the name in its SerializedName annotation. The constructor fills the
 * device serial from DeviceIdProvider rather than from its arguments.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData;

public class FixedDepositReleaseRequest extends UCBTradeRequestData {

    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @SerializedName("Token")
    private String Token;

    @SerializedName("FixedDepositNo")
    private String FixedDepositNo;

    /**
     * Kept as an int, so Gson writes it as a JSON number; this class places no limit on its value.
     */
    @SerializedName("IsAgreeRelease")
    private int IsAgreeRelease;

    public FixedDepositReleaseRequest(DeviceInfo deviceInfoUtils, String token, String fixedDepositNo, int isAgreeRelease, VerifyInfo tradeData) {
        super(deviceInfoUtils, tradeData);
        // Read from DeviceIdProvider on each construction, after the superclass constructor has
        // run; setSerialNumberUUID can replace it later.
        serialNumberUUID = DeviceIdProvider.getUuid();
        Token = token;
        FixedDepositNo = fixedDepositNo;
        IsAgreeRelease = isAgreeRelease;
    }

    public String getSerialNumberUUID() {
        return serialNumberUUID;
    }

    public void setSerialNumberUUID(String serialNumberUUID) {
        this.serialNumberUUID = serialNumberUUID;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getFixedDepositNo() {
        return FixedDepositNo;
    }

    public void setFixedDepositNo(String fixedDepositNo) {
        FixedDepositNo = fixedDepositNo;
    }

    /**
     * securityWords and securityWordsLength are not declared in this class, so these accessors
     * read and write fields inherited from the superclass.
     */
    public String getSecurityWords() {
        return securityWords;
    }

    public void setSecurityWords(String securityWords) {
        this.securityWords = securityWords;
    }

    public String getSecurityWordsLength() {
        return securityWordsLength;
    }

    public void setSecurityWordsLength(String securityWordsLength) {
        this.securityWordsLength = securityWordsLength;
    }

    public int getIsAgreeRelease() {
        return IsAgreeRelease;
    }

    public void setIsAgreeRelease(int isAgreeRelease) {
        IsAgreeRelease = isAgreeRelease;
    }
}
