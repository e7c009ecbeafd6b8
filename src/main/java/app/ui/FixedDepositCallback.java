package app.ui;

/** The answer of the deposit-count check that FixedDepositFragment runs before a deposit opens (written from its
 * implementer FixedDepositClickListener, which then shows the chosen deposit). */
interface FixedDepositCallback {
    void onResult(AccountDetail item);
}
