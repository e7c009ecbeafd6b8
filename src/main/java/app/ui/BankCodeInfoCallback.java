package app.ui;

import android.webkit.ValueCallback;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeInfoCallback implements ValueCallback<OverseasBankCodeInfo> {
    final OverseasTransferViewModel owner;

    BankCodeInfoCallback(OverseasTransferViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(OverseasBankCodeInfo overseasBankCodeInfo) {
        owner.loading.setValue(false);
        owner.bankCode.setValue(overseasBankCodeInfo.getBankCode());
        owner.name.setValue(overseasBankCodeInfo.getName());
        owner.address.setValue(overseasBankCodeInfo.getAddress());
        owner.formChanged.setValue(true);
    }
}
