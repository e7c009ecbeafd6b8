package kh.com.ucb.ebank.mobilebanking.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import app.ui.TokenStore;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** The keep-login call's request: the device and the session's token. */
public class KeepLoginRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    public KeepLoginRequest(DeviceInfo deviceInfo) throws Throwable {
        super(deviceInfo);
        this.token = TokenStore.getInstance().getToken();
    }

    public String getToken() {
        return token;
    }
}
