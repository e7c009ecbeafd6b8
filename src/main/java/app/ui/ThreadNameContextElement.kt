/*
 * Coroutine context element that renames the current thread while its coroutine runs and restores
 * the name afterwards. updateThreadContext builds a new thread name from the current one and
 * returns the old name. restoreThreadContext receives that returned name and sets it back.
 * Equality and hashing use only the coroutine id.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

internal data class ThreadNameContextElement(
    val coroutineId: Long
) : AbstractCoroutineContextElement(ThreadNameContextElement), ContextElement<String> {
    /**
     * Companion key that lets context[ThreadNameContextElement] find this element, and makes a
     * newer element replace an older one when contexts are combined.
     */
    companion object Key : CoroutineContext.Key<ThreadNameContextElement>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadNameContextElement) return false
        return coroutineId == other.coroutineId
    }

    override fun hashCode(): Int = coroutineId.hashCode()

    override fun toString(): String = "${idPrefix()}$coroutineId)"
    override fun updateThreadContext(context: CoroutineContext): String {
        // Uses the default name when the context has no CoroutineName.
        val coroutineName = context[CoroutineName]?.name ?: defaultName()
        val oldName = Thread.currentThread()
        val name = oldName.getName()
        // Cuts the name at the last delimiter; when no delimiter is found, i becomes the full
        // length and the whole name is kept as the prefix.
        var i = name.lastIndexOf(nameDelimiter())
        if (i < 0) i = name.length
        // The capacity is only a size hint: prefix length plus coroutine name length plus 10, and
        // the builder grows if the separator or id needs more room.
        oldName.setName(buildString(coroutineName.length + i + 10) {
            append(name.substring(0, i))
            append(nameSeparator())
            append(coroutineName)
            append('#')
            append(coroutineId)
        })
        // Returns the original name, unchanged, so restoreThreadContext later receives it as
        // oldState.
        return name
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        // Sets the full saved name back, undoing the whole rename rather than only the added
        // suffix.
        Thread.currentThread().setName(oldState)
    }

    // The following functions decode obfuscated string constants at runtime.

    private fun idPrefix(): String {
        val key = (MaskSeed.value() xor 0x57e6).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forCodePoint(c)
            out[i] = codec.fromValue(codec.toValue(c) - (key + i))
            i++
        }
        return String(out, 0, i)
    }

    private fun defaultName(): String {
        val key = (ShiftSeed.value() xor 0x8d9d).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forCodePoint(c)
            out[i] = codec.fromValue(codec.toValue(c) - (i xor key.toInt()))
            i++
        }
        return String(out, 0, i)
    }

    private fun nameDelimiter(): String {
        val key = (MaskSeed.value() xor 0x6b7a).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forCodePoint(c)
            val tableKey = KeyTable.KEYS[i % KeyTable.KEYS.size].toInt()
            out[i] = codec.fromValue((tableKey xor (key + key + i)) + codec.toValue(c))
            i++
        }
        return String(out, 0, i)
    }

    private fun nameSeparator(): String {
        val key = (OffsetSeed.value() xor 0xac4b).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forCodePoint(c)
            out[i] = codec.fromValue(key + key + i + codec.toValue(c))
            i++
        }
        return String(out, 0, i)
    }
}
