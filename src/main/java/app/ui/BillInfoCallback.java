/*
 * Handles the bill-period result for a CreditCardBillViewModel. When the owner has bill data, it
 * marks the first period loaded, selects position 0 and opens payment detail; otherwise it turns
 * refreshing on. The progress indicator is hidden after a result and after an error.
 */
package app.ui;

class BillInfoCallback implements TransferCallback4 {
    final CreditCardBillViewModel owner;

    BillInfoCallback(CreditCardBillViewModel billViewModel) {
        owner = billViewModel;
    }

    @Override
    public void showResult(BillPeriodResponse data) {
        if (CreditCardBillViewModel.hasBillData(this.owner)) {
            data.getBillPeriodList().get(
                    0).setLoaded(true);
            this.owner.selectPosition(0);
            this.owner.openPaymentDetail();
        } else {
            this.owner.model
                    .setRefreshing(true);
        }
        CreditCardBillViewModel.hideProgressOf(this.owner);
    }

    @Override
    public void onRefresh() {
        // -1 stands for no selected period.
        this.owner.selectedPosition.set(-1);
    }

    @Override
    public void onError(Throwable th) {
        CreditCardBillViewModel.hideProgressOf(this.owner);
        this.owner.model
                .setRefreshing(false);
    }
}
