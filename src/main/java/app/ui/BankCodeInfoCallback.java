/*
 * Fills the transfer view model's bank code, name and address from a received bank-code record,
 * clears the busy flag and marks the form as changed.
 */
package app.ui;

import android.webkit.ValueCallback;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeInfoCallback implements ValueCallback<OverseasBankCodeInfo> {
    final TransferViewModel2 owner;

    BankCodeInfoCallback(TransferViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(OverseasBankCodeInfo overseasBankCodeInfo) {
        owner.isBusy.setValue(false);
        owner.bankCode.setValue(overseasBankCodeInfo.getBankCode());
        owner.name.setValue(overseasBankCodeInfo.getName());
        owner.address.setValue(overseasBankCodeInfo.getAddress());
        // Set last, after all three fields hold the new values.
        owner.formChanged.setValue(true);
    }
}
