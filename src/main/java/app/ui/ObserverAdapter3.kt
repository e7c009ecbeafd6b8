/*
 * Adapts a Kotlin function to a LiveData Observer, so that adapters wrapping the same function
 * compare equal and hash alike.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter3(
  private val callback: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    this.callback.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    // Any Observer that also exposes a function delegate is compared by that delegate; anything
    // else is unequal.
    val adapter = other as? Observer<*>
    if (adapter != null) {
      val functionAdapter = adapter as? FunctionAdapter
      if (functionAdapter != null) {
        return this.functionDelegate == functionAdapter.functionDelegate
      }
    }
    return false
  }

  override fun hashCode(): Int {
    // Hashing the delegate keeps hashCode consistent with equals.
    return this.functionDelegate.hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = this.callback
}
