/*
 * Ends the view model's loading state when the bank code lookup finishes either way, and publishes
 * the list only on success.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo;

class BankCodeListener2 implements BankCodeCallback {
    final ReceiverViewModel value;
    BankCodeListener2(final ReceiverViewModel object) {
        this.value = object;
    }
    @Override
    public void onBankCodesLoaded(List<? extends BakongBankCodeInfo> list) {
        ReceiverViewModel value = this.value;

        value.isLoading.setValue(false);

        // Unchecked cast from the wildcard list; on error the previous bankCodes value is left in
        // place.
        value.bankCodes.postValue((List<BakongBankCodeInfo>) list);
    }
    @Override
    public void onError(Throwable throwable) {
        ReceiverViewModel value = this.value;

        value.isLoading.setValue(false);
    }
}
