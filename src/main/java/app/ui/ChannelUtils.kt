/*
 * Supplies static extension helpers for SendChannel: a close variant that takes a mask and a
 * marker, and a deprecated offer built on trySend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.recoverStackTrace

internal object ChannelUtils {

    // Bit 0 of the mask means the cause was left out; a non-null marker is not supported.
    @JvmStatic
    fun SendChannel<*>.close(cause: Throwable?, mask: Int, marker: Any?): Boolean {
        if (marker != null) {
            throw UnsupportedOperationException(
                DualKeyDecoder.decode(
                    "",
                    (AlphaKey.value() xor -10722).toShort(),
                    (AlphaKey.value() xor -8679).toShort()
                )
            )
        }
        // Example: mask 1 closes with a null cause, while mask 0 or 2 passes the given cause
        // through.
        return close(if ((mask and 1) != 0) null else cause)
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    @JvmStatic
    fun <E> SendChannel<in E>.offer(element: E): Boolean {
        val result = trySend(element)
        if (result.isSuccess) {
            return true
        }
        // exceptionOrNull is non-null only for a channel closed with a cause, so a full channel,
        // or one closed without a cause, returns false.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            throw recoverStackTrace(failure)
        }
        return false
    }

    // No-op.
    @JvmStatic
    fun warmUp() {
    }
}
