/*
 * Forwards TradeListener events to a TransferFragment4. A verified result goes to the view model's
 * confirmTrade, and a cancel dismisses the loading state.
 */
package app.ui;

class CallbackForwarder2 implements TradeListener {
  final TransferFragment4 outer;

  CallbackForwarder2(final TransferFragment4 fragment) {
    super();
    this.outer = fragment;
  }

  @Override
  public void onVerified(VerifyInfo data) {
    TransferFragment4.getViewModel(this.outer).confirmTrade(data);
  }

  @Override
  public void onCancel() {
    TransferFragment4.getLoadingState(this.outer).dismiss();
  }
}
