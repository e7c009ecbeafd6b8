/*
 * Forwards confirmed trade data to the fragment's view model for sending; a cancel leaves
 * everything unchanged.
 */
package app.ui;

class TradeScreenCallback implements TradeListener {
    final MerchantInfoConfirmFragment owner;

    TradeScreenCallback(final MerchantInfoConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTradeData(VerifyInfo data) {
        owner.viewModel.sendTransaction(data);
    }

    @Override
    public void onCancel() {
    }
}
