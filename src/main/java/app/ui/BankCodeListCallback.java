/*
 * Receives the overseas bank code lookup result for TransferViewModel11, and on a successful
 * delivery sets the owner's isLoading LiveData to false.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeListCallback implements OverseasBankCodeView {
    final TransferViewModel11 owner;

    BankCodeListCallback(final TransferViewModel11 owner) {
        this.owner = owner;
    }

    @Override
    public void showOverseasBankCodes(List<OverseasBankCodeInfo> list) {
        owner.isLoading.setValue(false);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
