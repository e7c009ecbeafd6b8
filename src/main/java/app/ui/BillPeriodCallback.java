/*
 * Callback contract for a bill-period request: it receives the response or a refresh request, on
 * top of the inherited error callbacks.
 */
package app.ui;

public interface BillPeriodCallback extends ErrorCallback2 {
    void showResult(BillPeriodResponse response);
    void onRefresh();
}
