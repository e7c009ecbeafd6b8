/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each changed value to
 * it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

internal class ObserverFunctionAdapter5(private val function: Function1<Any?, *>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Equality follows the wrapped function, so wrappers built separately around the same function
     * compare equal, which lets removeObserver match them.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
