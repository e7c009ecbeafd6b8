package kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the paid statements of a credit card. */
public class PaidCreditCardStatementRequest extends UCBRequestData {

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("CardNumber")
    private String cardNumber;

    public PaidCreditCardStatementRequest(DeviceInfo deviceInfo, String serialNumberUUID, String cardNumber) {
        super(deviceInfo);
        this.serialNumberUUID = serialNumberUUID;
        this.cardNumber = cardNumber;
    }
}
