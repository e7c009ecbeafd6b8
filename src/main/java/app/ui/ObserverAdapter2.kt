/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the lambda, so two
 * adapters around one lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter2(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun equals(other: Any?): Boolean {
    // Matches any Observer that is also a FunctionAdapter with an equal delegate, whatever its
    // class.
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  override fun getFunctionDelegate(): Function<*> = callback

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(data: Any?) {
    callback(data)
  }
}
