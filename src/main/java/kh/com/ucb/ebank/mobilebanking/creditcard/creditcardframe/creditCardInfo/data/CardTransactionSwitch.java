package kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of card transaction that the user can switch on or off.
 */
public class CardTransactionSwitch implements Serializable {

    @SerializedName("CardType")
    private String cardType = "";
    @SerializedName("SwitchType")
    private String switchType = "";
    @SerializedName("SwitchStatus")
    private boolean switchStatus;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public boolean isSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(boolean switchStatus) {
        this.switchStatus = switchStatus;
    }
}
