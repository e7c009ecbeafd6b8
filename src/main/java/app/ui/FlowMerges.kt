/*
 * Extension operators that flatten, merge and switch between ValueFlows, each passing its work to
 * CollectionCollector. flatMapSequential and flatMapMerged first map every value to an inner flow
 * through the private mapEach, then hand that flow of flows to flattenSequentially or
 * bufferTransform. The latest variants go through transformLatestFlow, and merge and mergeOf pass
 * their flows on as an Iterable.
 */
package app.ui

/**
 * Computed once, when this file's top-level state is first initialized, so every default capacity
 * shares the same value.
 */
val defaultBufferSize: Int = run {
    val nameKey = SeedMask.value()
    val valueKey = SeedMask.value()
    MessageDecoder.decode("", (nameKey xor 0x6e17).toShort(), (valueKey xor 0xa46).toShort()).resolveInt(
        16,
        1,
        Int.MAX_VALUE
    )
}

fun <T, R> ValueFlow<T>.flatMapSequential(
    transform: suspend (T) -> ValueFlow<R>
): ValueFlow<R> = CollectionCollector.flattenSequentially(mapEach(transform))

fun <T> Iterable<ValueFlow<T>>.merge(): ValueFlow<T> = CollectionCollector.mergeAll(this)

fun <T, R> ValueFlow<T>.flatMapLatestFlow(
    transform: suspend (T) -> ValueFlow<R>
): ValueFlow<R> = CollectionCollector.transformLatestFlow<T, R>(this) { CollectionCollector.emitAll(this, transform(it)) }

fun <T> ValueFlow<ValueFlow<T>>.buffer(
    capacity: Int = defaultBufferSize
): ValueFlow<T> {
    // The message lambda runs only when the check fails, so capacity 0 or -3 throws
    // IllegalArgumentException with the capacity appended.
    require(capacity > 0) {
        val firstKey = SaltMask.value()
        val secondKey = SaltMask.value()
        TextDecoder.decodeWithKeys("", (firstKey xor -6425).toShort(), (secondKey xor -24727).toShort()) + capacity
    }
    // A single slot means the inner flows are collected one after another.
    return if (capacity == 1) CollectionCollector.flattenSequentially(this) else CollectionCollector.bufferTransform(this, capacity)
}

fun <T, R> ValueFlow<T>.mapLatestValue(
    transform: suspend (T) -> R
): ValueFlow<R> = CollectionCollector.transformLatestFlow<T, R>(this) { emit(transform(it)) }

fun <T> mergeOf(vararg flows: ValueFlow<T>): ValueFlow<T> = CollectionCollector.mergeAll(flows.asIterable())

/**
 * Unlike buffer, this does no positive-capacity check and has no single-slot shortcut, so the
 * capacity goes straight to bufferTransform.
 */
fun <T, R> ValueFlow<T>.flatMapMerged(
    capacity: Int = defaultBufferSize,
    transform: suspend (T) -> ValueFlow<R>
): ValueFlow<R> = CollectionCollector.bufferTransform(mapEach(transform), capacity)

fun <T, R> ValueFlow<T>.transformLatest(
    transform: suspend ValueCollector<R>.(T) -> Unit
): ValueFlow<R> = CollectionCollector.transformLatestFlow(this, transform)

fun <T> ValueFlow<ValueFlow<T>>.flattenConcatenated(): ValueFlow<T> = CollectionCollector.flattenSequentially(this)

// Each value of this flow passed through transform.
private fun <T, R> ValueFlow<T>.mapEach(transform: suspend (T) -> R): ValueFlow<R> = object : ValueFlow<R> {
    // Lazy: the source is collected only when this flow is, and transform runs once per source
    // value before that value is forwarded.
    override suspend fun collect(collector: ValueCollector<in R>) =
        this@mapEach.collect(ValueCollector { collector.emit(transform(it)) })
}
