/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver8(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(value: Any?) {
        function(value)
    }
 public override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function instance compare equal, so either can be used to
        // remove the other.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    public override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }
 public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
