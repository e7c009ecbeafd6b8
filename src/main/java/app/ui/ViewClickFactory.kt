/*
 * Factory methods that pair a View with a hidden visibility state, INVISIBLE or GONE, and return a
 * Boolean Consumer for it.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

internal object ViewClickFactory {
    @JvmStatic
    fun clicksOfDefault(view: View, visibility: Int, parentBool: Int, any: Any?): Consumer<*> {
        // Bit 0 of parentBool set marks the default-argument path, which ignores visibility:
        // parentBool 1 gives GONE, and 0 keeps the given value.
        val defVisibility = visibility.takeIf { parentBool.and(1) == 0 } ?: View.GONE
        return view.visibilityChanges(defVisibility)
    }

    @JvmStatic
    fun clicksOf(view: View, visibility: Int): Consumer<in Boolean> {
        // Only INVISIBLE or GONE get through. VISIBLE is rejected first with its own message, and
        // any other value fails the second check; both throw IllegalArgumentException.
        require(visibility != View.VISIBLE) { KeyedDecoder.decode("", (EtaKey.value() xor 0xae1).toShort()) }
        require(visibility == View.INVISIBLE
                || visibility == View.GONE
        ) { KeyedDecoder.decodeText("", (DeltaKey.value() xor 0xffffa78c.toInt()).toShort()) }
        return ViewVisibilityConsumer(view, visibility)
    }

    @JvmStatic
    fun clicks(view: View): Consumer<in Boolean> {
        return view.visibilityChanges(View.GONE)
    }
}
