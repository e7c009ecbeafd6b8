package app.ui;

public interface BillPeriodCallback extends ErrorCallback {
    void showResult(BillPeriodResponse response);
    void onRefresh();
}
