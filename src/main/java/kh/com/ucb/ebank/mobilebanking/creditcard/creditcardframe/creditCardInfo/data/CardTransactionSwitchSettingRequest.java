package kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Turns a kind of card transaction on or off. */
public class CardTransactionSwitchSettingRequest extends UCBRequestData {

    @Expose
    @SerializedName("CardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("CardType")
    private String cardType;

    @Expose
    @SerializedName("SwitchType")
    private String switchType;

    @Expose
    @SerializedName("SwitchStatus")
    private boolean switchStatus;

    @Expose
    @SerializedName("Token")
    private String token;

    public CardTransactionSwitchSettingRequest(DeviceInfo deviceInfo, String cardNumber, String cardType, String switchType, boolean switchStatus, String token) {
        super(deviceInfo);
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.switchType = switchType;
        this.switchStatus = switchStatus;
        this.token = token;
    }
}
