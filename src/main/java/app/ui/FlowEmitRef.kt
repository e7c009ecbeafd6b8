package app.ui

internal object FlowEmitRef {
    // Function reference to ValueCollector.emit, taking the collector as its first argument
    suspend operator fun invoke(collector: ValueCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
