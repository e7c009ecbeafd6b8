/*
 * Factory functions that wrap arrays, ranges, iterators, iterables, sequences, suspend and plain
 * blocks, and single values in ValueFlow implementations. Each returns a new wrapper around its
 * argument, except emptyFlow, which returns the shared NoOpCollector object. The file-wide
 * suppression covers the casts from Any-typed or wildcard implementations to the requested element
 * type, and these casts are not checked at run time.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

fun longArrayAsFlow(values: LongArray): ValueFlow<Long> {
    return LongArrayFlow(values)
}

fun intArrayAsFlow(values: IntArray): ValueFlow<Int> {
    return IntArrayFlow(values)
}

fun <T> varargsAsFlow(vararg values: T): ValueFlow<T> {
    return ArrayFlow(values) as ValueFlow<T>
}

fun <T> iteratorAsFlow(iterator: Iterator<T>): ValueFlow<T> {
    return IteratorFlow(iterator) as ValueFlow<T>
}

fun <T> emptyFlow(): ValueFlow<T> {
    return NoOpCollector as ValueFlow<T>
}

fun <T> channelFlow(block: suspend ReadableList<T>.() -> Unit): ValueFlow<T> {
    // channelFlow and producerFlow build the same ChannelFlowBuilder, and the block's receiver
    // type is widened to ReadableList<in T> by an unchecked cast.
    return ChannelFlowBuilder<T>(block as suspend (ReadableList<in T>) -> Unit) as ValueFlow<T>
}

fun longRangeAsFlow(range: LongRange): ValueFlow<Long> {
    return IterableFlow(range)
}

fun <T> suspendFlow(block: suspend () -> T): ValueFlow<T> {
    return SafeFlow(block)
}

fun <T> producerFlow(block: suspend ReadableList<T>.() -> Unit): ValueFlow<T> {
    return ChannelFlowBuilder<T>(block as suspend (ReadableList<in T>) -> Unit) as ValueFlow<T>
}

fun <T> arrayAsFlow(values: Array<T>): ValueFlow<T> {
    return ArrayFlow(values) as ValueFlow<T>
}

fun <T> singleValueFlow(value: T): ValueFlow<T> {
    return SingleValueFlow(value) as ValueFlow<T>
}

fun <T> callbackFlow(block: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> {
    return FlowBlockBuilder(block)
}

fun <T> sequenceAsFlow(sequence: Sequence<T>): ValueFlow<T> {
    return SequenceFlowAdapter(sequence as Sequence<Any>) as ValueFlow<T>
}

fun <T> supplierAsFlow(block: () -> T): ValueFlow<T> {
    return BlockFlow(block as () -> Any) as ValueFlow<T>
}

fun intRangeAsFlow(range: IntRange): ValueFlow<Int> {
    return IntRangeFlow(range)
}

fun <T> iterableAsFlow(iterable: Iterable<T>): ValueFlow<T> {
    return IterableFlow(iterable)
}
