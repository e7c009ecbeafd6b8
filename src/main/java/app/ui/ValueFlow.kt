package app.ui

/**
 * An asynchronous stream of values that is consumed through [collect].
 */
public interface ValueFlow<out T : Any?> {

    /**
     * Collects the values of this flow into the given [collector].
     */
    public suspend fun collect(collector: ValueCollector3<in T>)
}
