/*
 * Forwards each VerifyInfo event to the view model's handler, which must be an EventHandler or the
 * cast throws.
 */
package app.ui

internal class DispatchLambda(
    private val viewModel: ViewModel
) : Function1<VerifyInfo, Unit> {

    override fun invoke(event: VerifyInfo) {
        dispatch(event)
    }

    fun dispatch(event: VerifyInfo) {
        (ViewModel.getHandler(viewModel) as EventHandler).handleEvent(event)
    }
}
