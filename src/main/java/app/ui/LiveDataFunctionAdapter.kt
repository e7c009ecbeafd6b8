/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by forwarding every emitted value
 * to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionAdapter(private val function: Function1<*, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Two adapters that wrap the same function are equal and hash alike.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> &&
                obj is FunctionAdapter &&
                functionDelegate == obj.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * The unchecked cast lets any value reach the function, so a value of the wrong type fails
     * inside it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }
}
