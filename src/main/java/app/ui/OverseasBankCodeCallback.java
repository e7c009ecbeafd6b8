/*
 * Stores the loaded overseas bank codes on the view model and turns its loading flag off. Errors
 * are not handled here, so the flag is left as it was.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class OverseasBankCodeCallback implements OverseasBankCodeView {
    final InternationalTransferViewModel owner;

    OverseasBankCodeCallback(final InternationalTransferViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void showOverseasBankCodes(List<OverseasBankCodeInfo> list) {
        this.owner.overseasBankCodes = list;
        this.owner.loading.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
    }
}
