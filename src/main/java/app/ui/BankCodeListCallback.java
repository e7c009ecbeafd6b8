package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeListCallback implements OverseasBankCodeView {
    final OverseasTransferViewModel owner;

    BankCodeListCallback(final OverseasTransferViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void showOverseasBankCodes(List<OverseasBankCodeInfo> list) {
        owner.getIsLoading().setValue(false);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
