package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Sets the account that receives Bakong payments by default. */
public class SetBakongDefaultAccountRequest extends UCBRequestData {

    @Expose
    @SerializedName("AccountNo")
    private String accountNo;

    @Expose
    @SerializedName("Currency")
    private String currency;

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("Token")
    private String token;

    public SetBakongDefaultAccountRequest(String accountNo, String currency, DeviceInfo deviceInfo, String serialNumberUUID, String token) {
        super(deviceInfo);
        this.accountNo = accountNo;
        this.currency = currency;
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
    }
}
