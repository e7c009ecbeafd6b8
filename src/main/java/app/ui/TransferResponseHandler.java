package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;

// The payee's account name for BalanceChecker.transfer: the transfer goes on to its details with
// the name; on an error the progress stops.
class TransferResponseHandler implements ItemEventListener2 {
    final BalanceChecker owner;
    final TransferData transferData;

    TransferResponseHandler(final BalanceChecker owner, final TransferData transferData) {
        this.owner = owner;
        this.transferData = transferData;
    }

    @Override
    public void onAccountNameResult(AccountNameCall result) {
        BalanceChecker.getNavigator(owner).hideProgress();
        if (result != null) {
            transferData.setTransferInAccountName(result.getAccountName());
        }
        BalanceChecker.getNavigator(owner).showTransferDetails(transferData);
    }

    @Override
    public void onError(Throwable error) {
        BalanceChecker.getNavigator(owner).hideProgress();
    }
}
