package app.ui

internal class EventForwarder2(private val viewModel: EventViewModel) :
    (VerifyInfo) -> Unit {
    override fun invoke(event: VerifyInfo) {
        viewModel.hostState.submitRepay(event)
    }
}
