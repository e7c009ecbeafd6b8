/*
 * Fragment base that wires its view model's exception, unknown-result and failure LiveData to
 * handlers, captures the host as a result listener, and shows a fingerprint bottom sheet behind a
 * display guard.
 */
package app.ui

import android.content.Context

abstract class ViewModelFragment2<T: BaseTransferViewModel<R>, R: BasePresenter>: ViewModelFragment<T, R>() {

    internal var listener: TransferResultListener5? = null

    val dialogShowGuard = ProgressHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener stays null when the host does not implement TransferResultListener5.
        if(context is TransferResultListener5){
            this.listener = context
        }
    }

    /**
     * Call only once the view exists, since getViewLifecycleOwner throws otherwise.
     */
    fun observeLiveData(){

        viewModel.exception.observe(getViewLifecycleOwner(), FunctionObserver14(LoginRedirectLambda(this)))
        viewModel.unknownResult.observe(getViewLifecycleOwner(), FunctionObserver14(UnknownTransferResultHandler(this)))
        viewModel.failResult.observe(getViewLifecycleOwner(), FunctionObserver14(TransferFailureHandler(this)))

    }

    /**
     * Shows [FingerprintDialog] as a bottom sheet unless [dialogShowGuard]
     * reports that one is already shown; in that case the call is ignored.
     */
    fun showBottomSheet(callback: (VerifyInfo) -> Unit) {
        if (dialogShowGuard.isDisplayed) return
        dialogShowGuard.display()

        val dialog = FingerprintDialog(CallbackSubscriber(callback, this))
        dialog.show(childFragmentManager, "")
    }

}
