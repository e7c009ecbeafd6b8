/*
 * Suspending action that ignores its argument and only waits a fixed number of milliseconds.
 */
package app.ui

import kotlinx.coroutines.delay

internal class DelayLambda(private val delayMillis: Long): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        delay(delayMillis)
    }
}
