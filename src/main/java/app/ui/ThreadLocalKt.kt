/*
 * Coroutine helpers for ThreadLocal: asContextElement wraps a value, by default the current get(),
 * in a ThreadLocalElement, and the other two look up ThreadLocalKey(this) in the current coroutine
 * context. checkContext throws IllegalStateException when that key is missing, building its
 * message only then.
 */
package app.ui

import kotlin.coroutines.coroutineContext

public suspend inline fun ThreadLocal<*>.isInContext(): Boolean =
    coroutineContext[ThreadLocalKey(this)] != null

public fun <T> ThreadLocal<T>.asContextElement(value: T = get()): ContextElement<T> =
    ThreadLocalElement(value, this)

public suspend inline fun ThreadLocal<*>.checkContext() {
    check(coroutineContext[ThreadLocalKey(this)] != null) {
        val seed = KeySeed.value()
        val builder = StringBuilder(
            StringCipher.decode("", ((seed or 0xffffafc9.toInt()) and (seed.inv() or (-20535).inv())).toShort())
        ).append(this)
        val key = (ShiftSeed.value() xor 0xffffe06e.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((key and index) + (key or index)))
            // Same as index + 1, because (a and b) + (a or b) equals a + b.
            index = (index and 1) + (index or 1)
        }
        builder.append(String(codes, 0, index)).append(coroutineContext).toString()
    }
}
