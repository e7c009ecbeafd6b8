package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * A CoroutineScope whose coroutineContext is the [CoroutineContext] supplied
 * at construction, letting an already-built context be used as a scope.
 */
class ContextHolder(
    private val context: CoroutineContext,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun toString(): String =
        TextCipher.decode("", (SaltSource.value() xor -24003).toShort()) + coroutineContext + ')'
}
