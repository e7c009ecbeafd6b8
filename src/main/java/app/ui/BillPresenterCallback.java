/*
 * Receives results of a bill-period request for a payment presenter. Both a result and an error
 * hide the view's progress bar; only a result then pushes the repository's payment data into the
 * view. Refresh does nothing.
 */
package app.ui;

class BillPresenterCallback implements TransferCallback4 {
    final BasePaymentPresenter owner;

    BillPresenterCallback(final BasePaymentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showResult(BillPeriodResponse creditCardBillInfoResponse) {
        ((PaymentServiceView) this.owner.model).hideProgressbar();
        ((PaymentServiceView) this.owner.model).showPaymentData(this.owner.creditBillRepository.getPaymentData());
    }

    @Override
    public void onError(Throwable throwable) {
        ((PaymentServiceView) this.owner.model).hideProgressbar();
    }
}
