package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The quick log-in (PIN, pattern, fingerprint) set up on this device: one row, id 1. The log-in
 * data is kept as entered and as the encoded payload built from it; loginHash and failedAttempts
 * count wrong tries.
 */
@Entity(tableName = "quick_login_info")
public class QuickLoginInfo {

    @PrimaryKey
    private int id;
    private int type;
    private String loginId = "";
    private String loginKey = "";
    private String loginData = "";
    private String encodedLoginData = "";
    private String loginHash = "";
    private String secret = "";
    private String token = "";
    private boolean enabled;
    private boolean registered;
    private boolean fingerprintEnabled;
    private int failedAttempts;
    private int count;
    private int statusCode;

    public QuickLoginInfo() {
    }

    @Ignore
    public QuickLoginInfo(int id, String loginData, boolean enabled, boolean registered, int type) {
        this.id = id;
        this.loginData = loginData;
        this.enabled = enabled;
        this.registered = registered;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getLoginData() {
        return loginData;
    }

    public void setLoginData(String loginData) {
        this.loginData = loginData;
    }

    public String getEncodedLoginData() {
        return encodedLoginData;
    }

    public void setEncodedLoginData(String encodedLoginData) {
        this.encodedLoginData = encodedLoginData;
    }

    public String getLoginHash() {
        return loginHash;
    }

    public void setLoginHash(String loginHash) {
        this.loginHash = loginHash;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public int getFailedAttempts() {
        return failedAttempts;
    }

    public void setFailedAttempts(int failedAttempts) {
        this.failedAttempts = failedAttempts;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isQuickLoginEnabled() {
        return enabled;
    }

    /** The log-in data that the payload is built from (same as getLoginData). */
    public String getPayloadSource() {
        return loginData;
    }

    /** Stores the payload built from the log-in data (same as setEncodedLoginData). */
    public void setPayload(String payload) {
        this.encodedLoginData = payload;
    }
}
