package kh.com.ucb.ebank.mobilebanking.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import app.ui.TokenStore;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Changes the log-in password, or keeps it when it is due to change; carries the session's token. */
public class ExtendOrChangePasswordRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("IsKeepPassword")
    private boolean isKeepPassword;

    @Expose
    @SerializedName("OriginalSecurityWordsLength")
    private String originalSecurityWordsLength;

    @Expose
    @SerializedName("OriginalSecurityWords")
    private String originalSecurityWords;

    @Expose
    @SerializedName("NewSecurityWordsLength")
    private String newSecurityWordsLength;

    @Expose
    @SerializedName("NewSecurityWords")
    private String newSecurityWords;

    public ExtendOrChangePasswordRequest(DeviceInfo deviceInfo) throws Throwable {
        super(deviceInfo);
        this.token = TokenStore.getInstance().getToken();
    }

    public String getToken() {
        return token;
    }

    public void setIsKeepPassword(boolean isKeepPassword) {
        this.isKeepPassword = isKeepPassword;
    }

    public void setOriginalSecurityWordsLength(String originalSecurityWordsLength) {
        this.originalSecurityWordsLength = originalSecurityWordsLength;
    }

    public void setOriginalSecurityWords(String originalSecurityWords) {
        this.originalSecurityWords = originalSecurityWords;
    }

    public void setNewSecurityWordsLength(String newSecurityWordsLength) {
        this.newSecurityWordsLength = newSecurityWordsLength;
    }

    public void setNewSecurityWords(String newSecurityWords) {
        this.newSecurityWords = newSecurityWords;
    }
}
