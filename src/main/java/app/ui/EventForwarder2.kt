package app.ui

internal class EventForwarder2(private val viewModel: EventViewModel) :
    (Event) -> Unit {
    override fun invoke(event: Event) {
        viewModel.hostState.submitRepay(event)
    }
}
