/*
 * Callbacks an amount-entry screen implements so a presenter can push a rate and total, clear the
 * amount, offer card options and hide the keyboard.
 */
package app.ui;

public interface AmountView extends Refreshable4 {

    void updateTotal(float latestRate, double billAmount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setRate(float rate);

    void resetAmount();

    void showOption(CardInfoResponse card, int balance);

    void hideKeyboard();
}
