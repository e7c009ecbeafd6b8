/*
 * Declares the callbacks of a fixed deposit screen: term and period selection, amount display,
 * rate loading and filtering, index lookup and reset. The selection and rate-loading methods
 * declare reflection exceptions, so an implementation may look up classes or methods by name and
 * callers must handle or propagate those checked exceptions.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface FixedDepositView2 extends OnFinishedListener {
    void onTermSelected(int position, boolean selected) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void updateAmount(boolean enabled, double amount);

    void showAmount(double amount, String currency);

    void loadRates(String currency, String product) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void clearInput();

    /**
     * Returns the subset of the deposit's rates kept for the given currency and flag.
     */
    List<PreFixedDeposit.FixedDepositRateBean> filterRates(boolean enabled, PreFixedDeposit preFixedDeposit, String currency);

    /**
     * Locates the entry of fixedData within the deposit data and returns its position.
     */
    int findDepositIndex(PreFixedDeposit preFixedDeposit, FixedData fixedData);

    void updateRate(int position, double rate);

    /**
     * Returns a position in the given rates list, so the result is only meaningful for that same
     * list.
     */
    int findRateIndex(List<PreFixedDeposit.FixedDepositRateBean> rates, FixedData fixedData);

    void showError(String message);

    void refresh();

    void reset();

    void onPeriodSelected(int position, boolean selected) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
