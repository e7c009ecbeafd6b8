package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that carries a name.
 */
data class NameContextElement(val name: String) : AbstractCoroutineContextElement(Key) {
    /**
     * Key for [NameContextElement] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<NameContextElement>

    /**
     * Returns a string representation of the object; the prefix is decoded at runtime.
     */
    override fun toString(): String =
            "${StringDecoder.decode("", (MaskSeed.value() xor 0x5067).inv().toShort(), (MaskSeed.value() xor (-32128)).toShort())}$name)"
}
