/*
 * Coroutine context element that puts a fixed value into a ThreadLocal each time a coroutine
 * carrying it resumes on a thread, and puts the previous value back when it suspends.
 * updateThreadContext returns the old value, and the coroutine machinery hands that value to
 * restoreThreadContext, so every install is paired with a restore.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Defines [ThreadLocal] value.
 */
class ThreadLocalElement<T>(
    private val value: T,
    private val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T> {
    /**
     * The key is built from the ThreadLocal, and get and minusKey compare against it with equals.
     */
    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    override fun updateThreadContext(context: CoroutineContext): T {
        // On a thread where the ThreadLocal was never set, get returns its initial value (null by
        // default), and that value is what gets restored.
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    /**
     * Returns this element only for a key equal to its own; any other key gets null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    /**
     * Removing its own key leaves an empty context, because this single element is the whole
     * context.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String {
        // The text is built from a prefix, the value, a label, the ThreadLocal and a closing
        // parenthesis.
        val builder = StringBuilder(
            TextCipher.decode("", (StringKey.current() xor 13863).toShort(), (StringKey.current() xor 23774).toShort())
        ).append(value)
        val labelKey = (StringSeed.current() xor 4927).toShort()
        val labelStep = (StringSeed.current() xor 26942).toShort()
        val cursor = CodePointReader("")
        val chars = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forChar(codePoint)
            // Each label code point is the decoded input minus (labelKey + index) minus labelStep.
            chars[index] = codec.encode(codec.decode(codePoint) - (labelKey + index) - labelStep)
            index++
        }
        return builder.append(String(chars, 0, index)).append(threadLocal).append(')').toString()
    }
}
