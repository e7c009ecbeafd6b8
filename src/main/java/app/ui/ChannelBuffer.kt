/*
 * Declares a buffer that takes elements with or without suspending, drops them, reports when it is
 * full and hands out new linked actions.
 */
package app.ui

interface ChannelBuffer {

    fun offerItem(element: Any?): Boolean

    fun addItem(item: Any?)

    suspend fun pushSuspending(element: Any?)

    fun removeItem(node: Any?): Boolean

    fun isFull(): Boolean
    fun newLink(): AsyncAction<Any, ChannelBuffer>
}
