package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account-list request of AccountApiClient2.fetchAccountObservable: the session's device and customer data,
 * the session token and the account types asked for (SpecifyAccType), sent as JSON.
 */
public class AccountRequest {
    @Expose
    @SerializedName("Cvv")
    private final String cvv;
    @Expose
    @SerializedName("AccountType")
    private final int accountType;
    @Expose
    @SerializedName("Nr")
    private final String nr;
    @Expose
    @SerializedName("DeviceId")
    private final String deviceId;
    @Expose
    @SerializedName("AccountSubType")
    private final int accountSubType;
    @Expose
    @SerializedName("CardType")
    private final String cardType;
    @Expose
    @SerializedName("PhoneNumber")
    private final String phoneNumber;
    @Expose
    @SerializedName("Email")
    private final String email;
    @Expose
    @SerializedName("Token")
    private final String token;
    @Expose
    @SerializedName("SpecifyAccType")
    private final String[] specifyAccType;

    public AccountRequest(String cvv, int accountType, String nr, String deviceId, int accountSubType, String cardType,
            String phoneNumber, String email, String token, String[] specifyAccType) {
        this.cvv = cvv;
        this.accountType = accountType;
        this.nr = nr;
        this.deviceId = deviceId;
        this.accountSubType = accountSubType;
        this.cardType = cardType;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.token = token;
        this.specifyAccType = specifyAccType;
    }
}
