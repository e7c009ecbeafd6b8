/*
 * LiveData observer that forwards each value to a wrapped function; equality and hash follow that
 * function, so two wrappers around the same lambda count as one observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver6(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == (other as FunctionAdapter).functionDelegate else false

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function
}
