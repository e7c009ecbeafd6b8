/*
 * Wraps a lambda as a LiveData Observer and passes each value to it. Equality and hashCode come
 * from the lambda, so two wrappers around the same lambda are treated as equal.
 */
package app.ui

import kotlin.jvm.internal.FunctionAdapter

internal
class LiveDataObserverAdapter2(private val callback: (Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        when {
            other is androidx.lifecycle.Observer<*> && other is FunctionAdapter ->
                return getFunctionDelegate() == other.getFunctionDelegate()
            else ->
                return false
        }
    }

    override fun getFunctionDelegate() =
        callback

    override fun hashCode() =
        getFunctionDelegate().hashCode()
}
