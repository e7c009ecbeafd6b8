package app.ui

class ActionLambda(private val target: CashierOrderFragment) :
    Function1<Event, Unit> {
    override fun invoke(event: Event) {
        target.stateHolder.applyTransfer(event)
    }
}
