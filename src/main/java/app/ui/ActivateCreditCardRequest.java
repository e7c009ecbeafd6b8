package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/**
 * The card opening of the open-card form (CardSwitchRepository.requestOpenCard, CreditCard/ActivateCreditCard):
 * the card's number, expiry and CVV and the holder's date of birth as the form takes them, with the device
 * data, the device's signature id and the session token.
 */
public class ActivateCreditCardRequest extends UCBRequestData {
    @Expose
    @SerializedName("CardNumber")
    private final String cardNumber;
    @Expose
    @SerializedName("ExpiryYear")
    private final String expiryYear;
    @Expose
    @SerializedName("ExpiryMonth")
    private final String expiryMonth;
    @Expose
    @SerializedName("BirthYear")
    private final String birthYear;
    @Expose
    @SerializedName("BirthMonth")
    private final String birthMonth;
    @Expose
    @SerializedName("BirthDay")
    private final String birthDay;
    @Expose
    @SerializedName("CVV")
    private final String cvv;
    @Expose
    @SerializedName("SerialNumberUUID")
    private final String serialNumberUUID;
    @Expose
    @SerializedName("Token")
    private final String token;

    public ActivateCreditCardRequest(DeviceInfo deviceInfo, CardDetails2 card, String serialNumberUUID, String token) {
        super(deviceInfo);
        this.cardNumber = card.getCardNumber();
        this.expiryYear = card.getExpiryYear();
        this.expiryMonth = card.getExpiryMonth();
        this.birthYear = card.getBirthYear();
        this.birthMonth = card.getBirthMonth();
        this.birthDay = card.getBirthDay();
        this.cvv = card.getCvv();
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
    }
}
