package app.ui;

import java.util.List;

/** The credit card list answer: the cards and their shared limit (written from its callers). */
public class CardInfoResponse {
    private List<CreditCardItem> cardList;
    private CardLimit cardLimit;

    public List<CreditCardItem> getCardList() {
        return cardList;
    }

    public void setCardList(List<CreditCardItem> cardList) {
        this.cardList = cardList;
    }

    public List<CreditCardItem> getCreditCardList() {
        return cardList;
    }

    public List<CreditCardItem> getCards() {
        return cardList;
    }

    public CardLimit getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(CardLimit cardLimit) {
        this.cardLimit = cardLimit;
    }
}
