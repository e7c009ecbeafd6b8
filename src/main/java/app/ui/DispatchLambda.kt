package app.ui

internal class DispatchLambda(
    private val viewModel: ViewModel
) : Function1<Event, Unit> {

    override fun invoke(event: Event) {
        dispatch(event)
    }

    fun dispatch(event: Event) {
        (ViewModel.getHandler(viewModel) as EventHandler).handleEvent(event)
    }
}
