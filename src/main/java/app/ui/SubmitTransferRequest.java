package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** The body of the account request that TransferRepository2.submitTransfer sends: the device fields and the token. */
public class SubmitTransferRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    public SubmitTransferRequest(DeviceInfo deviceInfo, String token) {
        super(deviceInfo);
        this.token = token;
    }
}
