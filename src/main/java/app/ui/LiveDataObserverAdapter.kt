package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer LiveData qui délègue à une fonction, avec égalité et hashCode
 * basés sur la fonction d’origine.
 */
internal class LiveDataObserverAdapter<T>(private val delegate: (T) -> Unit) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    @Suppress("UNCHECKED_CAST")
    delegate(value as T)
  }

  override fun getFunctionDelegate(): Function<*> = delegate

  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
