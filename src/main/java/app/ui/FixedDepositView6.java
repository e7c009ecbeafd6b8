/*
 * Contract for a fixed-deposit screen or presenter: fetching and filtering accounts, loading and
 * applying fixed-deposit data, submitting a deposit and exposing a certificate API, plus the
 * finished callbacks it inherits.
 */
package app.ui;

import android.content.Context;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface FixedDepositView6 extends OnFinishedListener {

    /**
     * Declares reflection exceptions, so every caller must catch or declare them.
     */
    void fetchAccounts(boolean b)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void loadFixedData(FixedData fixedData);

    void startDelayedLoad(Context context, FixedDepositData fixedDepositData);

    void filterAccounts(PreFixedDeposit data, FixedData fixedData, boolean b);

    CertificateModel getApi();

    void applyFixedData(FixedDepositBean myFixedDepositBeans);

    void submitFixedDeposit(FixedData std);
}
