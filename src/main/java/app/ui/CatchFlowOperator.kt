/*
 * Works as the handler half of a catch step, getting both the collector and the failure so the
 * fallback is emitted in place of the failed stream.
 */
package app.ui

/**
 * 上游发生异常时，若可恢复则发射给定值，否则重新抛出。
 *
 * @param predicate 判定是否可恢复。
 */
private class CatchFlowOperator(
    private val predicate: (Throwable) -> Boolean,
    private val value: Any?
) : suspend (ValueCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: ValueCollector<Any?>, cause: Throwable) {
        // A non-recoverable cause is rethrown as the same instance, and nothing is emitted.
        if (!predicate(cause)) {
            throw cause
        }

        collector.emit(value);
    }
}
