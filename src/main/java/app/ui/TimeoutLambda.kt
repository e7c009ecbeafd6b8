/*
 * Builds a suspend lambda that always throws TimeoutCancellationException when invoked. Its
 * message is a decoded string followed by the timeout, with the decode key drawn from KeySource on
 * each invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException

internal fun timeoutLambda(timeout: Duration): suspend () -> Unit = {
    val s = (KeySource.next() xor 0x1d38).toShort()
    val i = KeySource.next()
    val message = StringDecoder.decode("", s, ((605.inv() and i) or (i.inv() and 0x25d)).toShort())
    throw TimeoutCancellationException(message + timeout)
}
