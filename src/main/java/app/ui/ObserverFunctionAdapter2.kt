/*
 * Adapts a one-argument function to a LiveData Observer, calling the function with each changed
 * value, the same way FunctionObserver3 does.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter2<T>(
        private val function: Function1<T, Unit>)
    : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
            function

    // Adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is a FunctionAdapter with an equal delegate;
        // hashCode uses that same delegate, so the two stay consistent.
        return (other is Observer<*>) && (other is FunctionAdapter) && (other.getFunctionDelegate() == this.getFunctionDelegate())
    }

    override fun hashCode() =
            getFunctionDelegate().hashCode()
}
