/*
 * Wraps a caller's continuation and, when run as a Runnable, cancels that coroutine with a
 * TimeoutCancellationException that carries its time limit. The dispatched-resume base class
 * receives the caller's context and continuation. Its name string adds a label built at run time
 * and then the time value to the base name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal class DelayedContinuation<U, T : U>(
    val time: Long,
    uCont: Continuation<in U>
) : DispatchedResumeContinuation<T>(uCont.context, uCont), Runnable {

    override fun nameString(): String {
        val builder = StringBuilder().append(super.nameString())
        val base = (DelayKeys.current() xor -17201).toShort()
        val step = (DelayKeys.current() xor -5576).toShort()
        val reader = CodePointReader("")
        val decoded = IntArray("".length)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each output code point is the input shifted by a key table entry xor-ed with twice
            // base plus index times step.
            val mask = KeyStream.table[index % KeyStream.table.size].toInt() xor (base + base + index * step)
            decoded[index] = codec.encode(mask + codec.decode(codePoint))
            index++
        }
        return builder.append(String(decoded, 0, index)).append(time).append(')').toString()
    }

    override fun run() {
        // The exception receives the time limit, the context's delay source and this continuation
        // as the coroutine.
        cancelCoroutine(TimeoutCancellationException(time, context.delay, this))
    }
}
