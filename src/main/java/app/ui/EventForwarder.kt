/*
 * Passes each VerifyInfo it is invoked with to the fragment view model's submit.
 */
package app.ui

internal class EventForwarder(
    private val outer: ChequeBookApplyFragment
) : Function1<VerifyInfo, Unit> {

    override fun invoke(event: VerifyInfo) {
        outer.viewModel.submit(event)
    }
}
