/*
 * Holds flow helpers. createFlow wraps a suspending block in a FlowCollectorAdapter. checkContext
 * folds a coroutine context into a count and fails when that count differs from the one recorded
 * in the collector's scope. findAncestor climbs a job's parent chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobSupport
import kotlin.coroutines.CoroutineContext

internal fun <T> createFlow(@BuilderInference block: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> =
    FlowCollectorAdapter(block)

internal fun checkContext(scope: CollectorScope<*>, context: CoroutineContext) {
    // ContextMerger2 folds the context starting from 0. Any mismatch with collectContextSize ends
    // in error, which throws IllegalStateException with a message built from decoded pieces, the
    // collector and the context.
    val result = context.fold(0, ContextMerger2(scope))
    if ((result as Number).toInt() != scope.collectContextSize) {
        val headKey = (KeyBase.value() xor 0x8c47).toShort().toInt()
        val head = IntArray("".length)
        val headReader = CodePointReader("")
        var headIndex = 0
        while (headReader.hasNext()) {
            val c = headReader.next()
            val codec = CharCodec.of(c)
            // Each code point is shifted up by headKey plus its index. For example, index 3 with
            // headKey 10 adds 13.
            head[headIndex] = codec.fromCode((headKey + headIndex) + codec.toCode(c))
            headIndex++
        }
        val prefix = String(head, 0, headIndex)
        val middleKey = (KeySeed.value() xor 0x366c).toShort().toInt()
        val middleStep = (KeySeed.value() xor 0x32c5).toShort().toInt()
        val middle = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleIndex = 0
        while (middleReader.hasNext()) {
            val c = middleReader.next()
            val codec = CharCodec.of(c)
            // Each code point is shifted down by (index * middleStep) XOR middleKey, so the offset
            // changes per position.
            middle[middleIndex] = codec.fromCode(codec.toCode(c) - ((middleIndex * middleStep) xor middleKey))
            middleIndex++
        }
        error(
            "$prefix${scope.collector}${String(middle, 0, middleIndex)}$context" +
                TextDecoder.decodeWithKeys("", (KeyMask.value() xor 0x3422).toShort(), (KeyMask.value() xor 0x4c4).toShort())
        )
    }
}

/**
 * Walks from [job] through its parents and returns [target] when reached, the first job that is not a
 * [DispatchedResumeContinuation], or null when the chain ends.
 */
public fun findAncestor(job: Job?, target: Job): Job? {
    var use = job
    while (use != null) {
        if (use === target) return use
        if (use !is DispatchedResumeContinuation<*>) return use
        // Jobs that are not DispatchedResumeContinuation instances were already returned above.
        // Only those instances reach this cast to JobSupport, which reads their parent.
        use = (use as JobSupport).parent
    }
    return null
}
