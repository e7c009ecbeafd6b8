package kh.com.ucb.ebank.mobilebanking.homeMainPage.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the marketing banners of the home page. */
public class GetMarketingListRequest extends UCBRequestData {

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("Token")
    private String token;

    public GetMarketingListRequest(DeviceInfo deviceInfo, String serialNumberUUID, String token) {
        super(deviceInfo);
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
    }
}
