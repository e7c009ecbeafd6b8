/*
 * Provides flow operators that forward to the kotlinx.coroutines versions for takeWhile,
 * filterWhile, drop and take. drop and take reject bad counts with an IllegalArgumentException
 * whose message is a decoded prefix followed by the count. collectWhile and transformWith stop
 * collection early by throwing AbortFlowException from inside the collector and catching it
 * outside. emitAndAbort emits one value and then aborts the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.drop as servedDrop
import kotlinx.coroutines.flow.dropWhile as servedDropWhile
import kotlinx.coroutines.flow.take as servedTake
import kotlinx.coroutines.flow.takeWhile as servedTakeWhile

fun <T> Flow<T>.takeWhile(predicate: suspend (T) -> Boolean): Flow<T> = servedTakeWhile(predicate)

fun <T> Flow<T>.drop(count: Int): Flow<T> {
    // Zero is accepted here, so drop(0) is forwarded; only negative counts reach the error branch.
    if (count >= 0) {
        return servedDrop(count)
    } else {
        // Decodes the message prefix of the error.
        val key = (SeedSource.getSeedInt() xor -19928).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            codes[index] = strategy.transform(key + key + index + strategy.computeShift(code))
            index++
        }
        throw IllegalArgumentException(StringBuilder(String(codes, 0, index)).append(count).toString())
    }
}

internal suspend inline fun <T> Flow<T>.collectWhile(noinline predicate: suspend (T) -> Boolean) {
    // The thrown exception carries this collector instance, and both are handed to
    // FlowGuards.checkOwner so the check can compare the abort with its own collector.
    val collector = object : ValueCollector<T> {
        override suspend fun emit(value: T) {
            if (!predicate(value)) throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        FlowGuards.checkOwner(e, collector)
    }
}

/**
 * This throws even after a successful emit, so callers must catch AbortFlowException; the
 * collector passed in is the one recorded in the exception.
 */
internal suspend fun <T> `emitAndAbort`(collector: FlowCollector<T?>, value: T?) {
    collector.emit(value)
    throw AbortFlowException(collector)
}

/**
 * Forwards to dropWhile: leading elements are skipped while the predicate holds, and everything
 * from the first false onward is emitted.
 */
fun <T> Flow<T>.filterWhile(predicate: suspend (T) -> Boolean): Flow<T> = servedDropWhile(predicate)

internal fun <T, R> Flow<T>.transformWith(transform: suspend FlowCollector<R>.(T) -> Boolean): Flow<R> =
    kotlinx.coroutines.flow.flow {
        val downstream = this
        // Collection goes on while transform returns true; the first false aborts the upstream
        // through collectWhile.
        this@transformWith.collectWhile { downstream.transform(it) }
    }

fun <T> Flow<T>.take(count: Int): Flow<T> {
    // Unlike drop, zero is rejected here, so take(0) throws.
    if (count > 0) {
        return servedTake(count)
    } else {
        // Decodes the message prefix of the error, mixing in the shared key table.
        val key = (BitMixer.getSeedInt() xor 0xffffe05c.toInt()).toShort()
        val step = (BitMixer.getSeedInt() xor 0xffffbe70.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The table is indexed modulo its size, so positions past its end wrap around to the
            // start.
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            val mixed = key + key + index * step
            codes[index] = strategy.transform((mixed xor tableKey.toInt()) + shift)
            index++
        }
        val builder = StringBuilder(String(codes, 0, index)).append(count)
        val suffixSeed = MaskSource.getSeedInt()
        throw IllegalArgumentException(
            builder.append(
                MessageDecoder.decode(
                    "",
                    (suffixSeed xor -23127).toShort(),
                    (MaskSource.getSeedInt() xor 0xffffcb37.toInt()).toShort()
                )
            ).toString()
        )
    }
}
