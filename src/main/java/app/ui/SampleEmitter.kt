/*
 * Runs a sampling loop over this list, with fixed-period or fixed-delay timing chosen by
 * samplingMode; any other mode does nothing.
 */
package app.ui

import kotlinx.coroutines.channels.TickerMode

internal suspend fun ReadableList<in Unit>.emitSamples(
    samplingMode: TickerMode,
    initialDelay: Long,
    period: Long
) {
    when (samplingMode) {
        TickerMode.FIXED_PERIOD -> tickerLoop(initialDelay, period, asList())
        TickerMode.FIXED_DELAY -> fixedDelayLoop(initialDelay, period, asList())
        else -> {}
    }
}
