package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards onChanged calls to a function.
 */
internal class FunctionObserver7<T>(private val callback: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    /**
     * Exposes underlying delegate for equality purposes.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    override operator fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        callback(value)
    }
}
