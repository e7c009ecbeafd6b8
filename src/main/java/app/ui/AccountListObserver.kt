/*
 * Clears the view model's progress flag on both success and error, and on success publishes the
 * response's district list as the cheque list.
 */
package app.ui

class AccountListObserver internal constructor(private val viewModel: TransferFormViewModel) : ChequeActionCallback {
    override fun onResult(response: DistrictInfoResponse) {
        viewModel.isShowProgress.value = false
        // A null list is published as an empty list.
        viewModel.chequeList.value = (response.districtInfoList ?: listOf())
    }

    override fun onError(e: Throwable?) {
        viewModel.isShowProgress.value = false
    }
}
