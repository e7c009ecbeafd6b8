package app.ui

internal class EventForwarder(
    private val outer: ChequeBookApplyFragment
) : Function1<Event, Unit> {

    override fun invoke(event: Event) {
        outer.viewModel.submit(event)
    }
}
