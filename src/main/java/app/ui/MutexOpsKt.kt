/*
 * Maps lock, tryLock and unlock onto ChannelBuffer calls and passes the optional object through
 * unchanged.
 */
package app.ui

fun tryLock(buffer: ChannelBuffer, obj: Any? = null): Boolean {
    return buffer.removeItem(obj)
}

suspend fun lock(buffer: ChannelBuffer, obj: Any? = null) {
    buffer.pushSuspending(obj)
}

fun unlock(buffer: ChannelBuffer, owner: Any? = null) {
    buffer.addItem(owner)
}

/**
 * Its body is empty; it carries only the deprecation notice.
 */
@Deprecated(message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794", level = DeprecationLevel.WARNING)
fun onLockDeprecated() {
}
