package app.ui

internal class SelectClauseImpl<Q, R>(
    override val suspendResult: Any,
    override val emitter: Function3<Any, SelectInstance<*>, Any?, Unit>,
    override val transform: Function3<Any, Any?, Any?, Any?>,
    override val cancelHandler: Function3<SelectInstance<*>, Any?, Any?, Function1<Throwable, Unit>>? = null
) : AsyncAction<Q, R>
