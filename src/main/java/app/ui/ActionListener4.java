package app.ui;

/**
 * The host of the new-fixed-deposit confirm screen (FixedConfirmFragment), as FixedDepositActivity implements it
 * (written from its callers): the deposit's result with its currency, an error text, and the cancelled request.
 */
public interface ActionListener4 {
    void onOptionChosen(InterestRolloverData data, String currency);

    void showWarning(String message);

    void clearData();
}
