/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  /**
   * Equality and hashCode follow the wrapped function, so two wrappers around equal functions
   * count as the same observer.
   */
  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter)
          getFunctionDelegate() == other.getFunctionDelegate()
      else false

  override fun getFunctionDelegate(): Function<*> = this.function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?): Unit {
    this.function.invoke(value)
  }
}
