package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the account requests that carry the session and device fields ({@link TopUpConfirmRequest}) and
 * one account: in plain (accountNo, isEncrypted 0) or encrypted (encrytpHint, isEncrypted 1), as
 * TransferApiClient.loadCurrencyRate and QrCodeRepositoryImpl fill it.
 */
public class EncryptedAccountPayload extends TopUpConfirmRequest {
    @Expose
    @SerializedName("EncrytpHint")
    private final String encrytpHint;
    @Expose
    @SerializedName("AccountNo")
    private final String accountNo;
    @Expose
    @SerializedName("IsEncrypted")
    private final int isEncrypted;

    public EncryptedAccountPayload(String token, String serialNumberUuid, String deviceLatitude, String deviceLongitude,
            String appVersion, int osName, String osVersionCode, int language, String apiVersion, String ipAddress,
            String deviceName, String encrytpHint, String accountNo, int isEncrypted) {
        super(token, serialNumberUuid, deviceLatitude, deviceLongitude, appVersion, osName, osVersionCode, language,
                apiVersion, ipAddress, deviceName);
        this.encrytpHint = encrytpHint;
        this.accountNo = accountNo;
        this.isEncrypted = isEncrypted;
    }
}
