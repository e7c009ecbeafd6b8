/*
 * Three static factories each wrap an AdapterView in a LongClickObservable and differ only in the
 * predicate they pass.
 */
package app.ui

import android.widget.Adapter
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable

internal object AdapterSelections {
  @JvmStatic
  fun <T : Adapter> itemSelections(view: AdapterView<T>): Observable<Int> = LongClickObservable(view, AlwaysTrue)

  /**
   * Without a predicate, this matches itemSelections but accepts any AdapterView type.
   */
  @JvmStatic
  fun positionClicksWhenOrAlways(view: AdapterView<*>, function: () -> Boolean = AlwaysTrue): Observable<Int> = LongClickObservable(view, function)

  @JvmStatic
  fun <T : Adapter> filteredItemSelections(view: AdapterView<T>, handled: () -> Boolean): Observable<Int> = LongClickObservable(view, handled)
}
