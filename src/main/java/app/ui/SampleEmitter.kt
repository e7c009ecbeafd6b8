package app.ui

internal suspend fun ReadableList<in Unit>.emitSamples(
    samplingMode: SamplingMode,
    initialDelay: Long,
    period: Long
) {
    when (samplingMode) {
        SamplingMode.TICKER -> tickerLoop(initialDelay, period, asList())
        SamplingMode.DELAYED -> delayedLoop(initialDelay, period, asList())
        else -> {}
    }
}
