package app.ui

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
): ValueFlow<R> = CollectionCollector.flattenSequentially(TransformedFlow(this, transform))

fun <T> Iterable<ValueFlow<T>>.merge(): ValueFlow<T> = ChannelLimitedMergeFlow(this)

fun <T, R> ValueFlow<T>.flatMapLatestFlow(
    transform: suspend (T) -> ValueFlow<R>
): ValueFlow<R> = CollectionCollector.transformLatestFlow(this, LatestFlowTransform(transform, null))

fun <T> ValueFlow<ValueFlow<T>>.buffer(
    capacity: Int = defaultBufferSize
): ValueFlow<T> {
    require(capacity > 0) {
        val firstKey = SaltMask.value()
        val secondKey = SaltMask.value()
        TextDecoder.decodeWithKeys("", (firstKey xor -6425).toShort(), (secondKey xor -24727).toShort()) + capacity
    }
    // A single slot means the inner flows are collected one after another.
    return if (capacity == 1) CollectionCollector.flattenSequentially(this) else ChannelMergeFlow(this, capacity)
}

fun <T, R> ValueFlow<T>.mapLatestValue(
    transform: suspend (T) -> R
): ValueFlow<R> = CollectionCollector.transformLatestFlow(this, LatestValueTransform(transform, null))

fun <T> mergeOf(vararg flows: ValueFlow<T>): ValueFlow<T> = CollectionCollector.mergeAll(flows.asIterable())

fun <T, R> ValueFlow<T>.flatMapMerged(
    capacity: Int = defaultBufferSize,
    transform: suspend (T) -> ValueFlow<R>
): ValueFlow<R> = CollectionCollector.bufferTransform(MergeMappedFlow(this, transform), capacity)

fun <T, R> ValueFlow<T>.transformLatest(
    transform: suspend ValueCollector<R>.(T) -> Unit
): ValueFlow<R> = LatestTransformFlow(transform, this)

fun <T> ValueFlow<ValueFlow<T>>.flattenConcatenated(): ValueFlow<T> = ConcatenatedFlow(this)
