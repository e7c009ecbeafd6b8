/*
 * After clearing failResult, forwards a non-null fail result to the optional listener; null is
 * ignored.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult

internal class TransferFailureHandler(private val host: ViewModelFragment2<*, *>) :
    (FailTransferResult?) -> Unit {
    override fun invoke(result: FailTransferResult?) {
        if (result != null) {
            val vm = host.viewModel
            vm.failResult.value = null
            host.listener?.onTransferFailed(result)
        }
    }
}
