/*
 * Declares accessors for the emit, transform, result and optional cancel callbacks used around
 * suspension.
 */
package app.ui

interface SuspendHooks {
    fun getEmitter(): (Any, ChannelKey<*>, Any) -> Unit
    fun getTransform(): (Any, Any?, Any?) -> Any?
    fun getSuspendResult(): Any?
    fun getCancelHandler(): ((ChannelKey<*>, Any?, Any?) -> (Throwable) -> Unit)?
}
