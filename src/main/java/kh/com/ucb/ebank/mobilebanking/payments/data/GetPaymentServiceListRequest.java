package kh.com.ucb.ebank.mobilebanking.payments.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the list of payment services. */
public class GetPaymentServiceListRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    public GetPaymentServiceListRequest(DeviceInfo deviceInfo, String token) {
        super(deviceInfo);
        this.token = token;
    }
}
