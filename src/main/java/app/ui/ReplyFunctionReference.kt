/*
 * A stateless function object that forwards its three arguments to OwnedMutex.onCancellation, so
 * the call can be passed wherever a three-argument function is expected.
 */
package app.ui

internal object ReplyFunctionReference : Function3<OwnedMutex, ContinuationCallback<*>, Any?, Unit> {
    fun invokeReply(mutex: OwnedMutex, callback: ContinuationCallback<*>, value: Any?) {
        mutex.onCancellation(callback, value)
    }

    override fun invoke(mutex: OwnedMutex, callback: ContinuationCallback<*>, value: Any?) {
        invokeReply(mutex, callback, value)
    }
}
