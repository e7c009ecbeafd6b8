package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

/** One credit card of the list (written from its callers). */
public class CreditCardItem implements CreditCardInfo {
    private boolean active;
    private String cardName;
    private String cardNumber;
    private String expiryDate;
    private String imageUrl;
    private String acquirer;
    private int cardType;
    private List<CardTransactionSwitch> benefits;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPicUrl() {
        return imageUrl;
    }

    public String getAcquirer() {
        return acquirer;
    }

    public int getCardType() {
        return cardType;
    }

    // the kinds of card transaction that the card can switch on or off (its feature list, ActionHost)
    public List<CardTransactionSwitch> getBenefits() {
        return benefits;
    }

    public void setBenefits(List benefits) {
        this.benefits = benefits;
    }
}
