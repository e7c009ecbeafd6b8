package app.ui;

/** What the card pager shows of a card; CreditCardItem implements it. */
public interface CreditCardInfo {
    String getPicUrl();

    boolean isActive();

    String getAcquirer();
}
