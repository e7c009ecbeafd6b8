/*
 * Coroutine context element, keyed by ContextKey3, that carries one mutable enabled flag, false by
 * default.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement

class FlagContextElement : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY = ContextKey3
    }

    @JvmField
    var enabled = false
}
