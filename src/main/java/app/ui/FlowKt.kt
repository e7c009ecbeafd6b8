package app.ui

fun longArrayAsFlow(values: LongArray): ValueFlow<Long> {
    return LongArrayFlow(values)
}

fun intArrayAsFlow(values: IntArray): ValueFlow<Int> {
    return IntArrayFlow(values)
}

fun <T> varargsAsFlow(vararg values: T): ValueFlow<T> {
    return VarargsFlow(values)
}

fun <T> iteratorAsFlow(iterator: Iterator<T>): ValueFlow<T> {
    return IteratorFlow(iterator)
}

fun <T> emptyFlow(): ValueFlow<T> {
    return NoOpCollector.INSTANCE as ValueFlow<T>
}

fun <T> channelFlow(block: suspend ReadableList<T>.() -> Unit): ValueFlow<T> {
    return ChannelFlowBuilder(block)
}

fun longRangeAsFlow(range: LongRange): ValueFlow<Long> {
    return LongRangeFlow(range)
}

fun <T> suspendFlow(block: suspend () -> T): ValueFlow<T> {
    return SafeFlow(block)
}

fun <T> producerFlow(block: suspend ReadableList<T>.() -> Unit): ValueFlow<T> {
    return ProducerFlow(block)
}

fun <T> arrayAsFlow(values: Array<T>): ValueFlow<T> {
    return ArrayFlow(values)
}

fun <T> singleValueFlow(value: T): ValueFlow<T> {
    return SingleValueFlow(value)
}

fun <T> callbackFlow(block: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> {
    return FlowBlockBuilder(block)
}

fun <T> sequenceAsFlow(sequence: Sequence<T>): ValueFlow<T> {
    return SequenceFlowAdapter(sequence)
}

fun <T> supplierAsFlow(block: () -> T): ValueFlow<T> {
    return BlockFlow(block)
}

fun intRangeAsFlow(range: IntRange): ValueFlow<Int> {
    return IntRangeFlow(range)
}

fun <T> iterableAsFlow(iterable: Iterable<T>): ValueFlow<T> {
    return IterableFlow(iterable)
}
