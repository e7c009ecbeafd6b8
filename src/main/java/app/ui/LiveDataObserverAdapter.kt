package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer LiveData qui délègue à une fonction, avec égalité et hashCode
 * basés sur la fonction d’origine.
 */
internal class LiveDataObserverAdapter<T>(private val delegate: (T) -> Unit) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T?) {
    @Suppress("UNCHECKED_CAST")
    delegate(value as T)
  }

  override val functionDelegate: Function<*> get() = delegate

  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}
