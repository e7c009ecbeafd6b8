/*
 * Builds debug strings for values and continuations. The file-level suppression lets it reference
 * the internal DispatchedContinuation type from kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation

internal object CoroutineStrings {

    fun simpleClassName(value: Any): String {
        return value.javaClass.simpleName
    }

    fun coroutineToString(continuation: Continuation<*>): String {
        // DispatchedContinuation is printed as is. Other continuations get an identity-hash
        // suffix, and the class name is used instead if their toString throws.
        return if (continuation is DispatchedContinuation) {
            continuation.toString()
        } else {
            runCatching { continuation.toString() + "@" + hexIdentity(continuation) }
                .getOrElse { continuation.javaClass.name + "@" + hexIdentity(continuation) }
        }
    }

    /**
     * Uses the identity hash, so an overridden hashCode has no effect on the result.
     */
    fun hexIdentity(value: Any): String {
        return Integer.toHexString(System.identityHashCode(value))
    }
}
