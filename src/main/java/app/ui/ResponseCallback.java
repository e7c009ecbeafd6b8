package app.ui;

/**
 * Fee-request listener that clears the loading flag on both success and error. Only success
 * publishes the response to confirmation; an error changes nothing else.
 */
class ResponseCallback implements ResultListener4 {
        final InternationalTransferViewModel viewModel;

    ResponseCallback(final InternationalTransferViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onResult(TransferFeeResponse response) {
            viewModel.loading.setValue(false);
            viewModel.confirmation.setValue(response);
        }

        @Override
        public void onError(Throwable throwable) {
            viewModel.loading.setValue(false);
        }
    }
