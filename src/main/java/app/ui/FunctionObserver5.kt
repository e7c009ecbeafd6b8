/*
 * Adapts a function to a LiveData Observer. Equality and hashing follow the wrapped function, so
 * two wrappers around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver5(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function as kotlin.Function<*>

    override fun equals(other: Any?): Boolean {
        // The other object counts only if it is both an Observer and a FunctionAdapter. Any other
        // object is never equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == (other as FunctionAdapter).functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        // Hashes the delegate, which keeps this consistent with equals.
        return functionDelegate.hashCode()
    }
}
