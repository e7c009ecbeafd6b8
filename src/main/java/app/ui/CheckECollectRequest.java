package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/**
 * The e-collect (real-estate project) code check of the payment form (AccountApiClient2.fetchCollectAccount,
 * AccountManagement/CheckAccountAndEcollectProject): the code that the customer typed, with the device data,
 * the device's signature id and the session token.
 */
public class CheckECollectRequest extends UCBRequestData {
    @Expose
    @SerializedName("ECollectCode")
    private final String eCollectCode;
    @Expose
    @SerializedName("SerialNumberUUID")
    private final String serialNumberUUID;
    @Expose
    @SerializedName("Token")
    private final String token;

    public CheckECollectRequest(DeviceInfo deviceInfo, String serialNumberUUID, String token, String eCollectCode) {
        super(deviceInfo);
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
        this.eCollectCode = eCollectCode;
    }
}
