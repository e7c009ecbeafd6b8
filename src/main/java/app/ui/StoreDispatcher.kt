/*
 * Forwards each VerifyInfo it receives to the owner fragment's view model as a stop-cheque
 * submission.
 */
package app.ui

internal class StoreDispatcher(private val owner: TransferFragment3) : (VerifyInfo) -> Unit {
    override fun invoke(info: VerifyInfo) {
        dispatch(info = info)
    }

    fun dispatch(info: VerifyInfo) {
        owner.viewModel.submitStopCheque(info)
    }
}
