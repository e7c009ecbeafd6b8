package app.ui

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult

private class TransferFailureHandler(private val host: ViewModelFragment2) :
    (FailTransferResult?) -> Unit {
    override fun invoke(result: FailTransferResult?) {
        if (result != null) {
            val vm = host.viewModel as BaseTransferViewModel
            vm.failResult.value = null
            host.listener?.onTransferFailed(result)
        }
    }
}
