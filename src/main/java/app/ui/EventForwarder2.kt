/*
 * Passes each VerifyInfo event to the wrapped fragment's viewModel.submitRepay.
 */
package app.ui

internal class EventForwarder2(private val viewModel: RepayLoanFragment3) :
    (VerifyInfo) -> Unit {
    override fun invoke(event: VerifyInfo) {
        viewModel.viewModel.submitRepay(event)
    }
}
