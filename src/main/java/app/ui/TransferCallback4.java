package app.ui;

/** Answer of the credit card bill request (written from its callers). */
public interface TransferCallback4 {
    void onRefresh();

    void showResult(BillPeriodResponse creditCardBillInfoResponse);

    void onError(Throwable throwable);
}
