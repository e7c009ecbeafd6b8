/*
 * Singleton one-argument function that accepts any Double, null included, and does nothing with
 * it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal object NoOpDoubleConsumer : Lambda<Unit>(1), Function1<Double?, Unit> {
    override fun invoke(p1: Double?) {
        consume(p1)
    }

    fun consume(value: Double?) {}
}
