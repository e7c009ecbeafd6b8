package kh.com.ucb.ebank.mobilebanking.login.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Asks which features the server has switched on. */
public class GetFeatureStatusRequest {

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("Token")
    private String token;

    public GetFeatureStatusRequest(String serialNumberUUID, String token) {
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
    }
}
