/*
 * Forwards each VerifyInfo event to the fragment's view model as a transfer request.
 */
package app.ui

class ActionLambda(private val target: CashierOrderFragment) :
    Function1<VerifyInfo, Unit> {
    override fun invoke(event: VerifyInfo) {
        target.viewModel.applyTransfer(event)
    }
}
