package app.ui;

/**
 * Callback that hands over one AccountDetail result through onResult.
 */
public interface ResultCallback21 {
    void onResult(AccountDetail accountDetail);
}
