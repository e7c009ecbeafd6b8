/*
 * Immutable AsyncAction that returns the suspend result, emitter, transform and optional cancel
 * handler it was built with.
 */
package app.ui

internal class SelectClauseImpl<Q, R>(
    private val suspendResult: Any,
    private val emitter: Function3<Any, ChannelKey<*>, Any?, Unit>,
    private val transform: Function3<Any, Any?, Any?, Any?>,
    private val cancelHandler: Function3<ChannelKey<*>, Any?, Any?, Function1<Throwable, Unit>>? = null
) : AsyncAction<Q, R> {
    override fun getSuspendResult(): Any? = suspendResult

    override fun getEmitter(): (Any, ChannelKey<*>, Any) -> Unit = emitter

    override fun getTransform(): (Any, Any?, Any?) -> Any? = transform

    /**
     * The handler defaults to null, so callers must handle a null return.
     */
    override fun getCancelHandler(): ((ChannelKey<*>, Any?, Any?) -> (Throwable) -> Unit)? = cancelHandler
}
