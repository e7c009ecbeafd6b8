/*
 * Forwards a check request's outcome to the view model's navigator: both success and error hide
 * the progress bar, and only success shows merchant info built from the response data.
 */
package app.ui;

class ResponseCallback2 implements ResultCallback16 {

  final PaymentViewModel2 viewModel;

  ResponseCallback2(final PaymentViewModel2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onResult(CheckECollectResponse checkECollectResponse) {
    viewModel.navigator.hideProgressbar();
    viewModel.navigator.showMerchantInfo(PaymentViewModel2.createMerchantInfo(viewModel, checkECollectResponse.getData()));
  }

  @Override
  public void onError(Throwable e) {
    viewModel.navigator.hideProgressbar();
  }
}
