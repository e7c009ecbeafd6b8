/*
 * Adds a request extension to Collectible that calls fuse with defaults: an empty context, a
 * capacity of -3 and suspension on buffer overflow.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object RequestDefaults {
    fun <T> Collectible<T>.request(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): ValueFlow<T> = fuse(context, capacity, onBufferOverflow)
}
