/*
 * Exposes an AdapterView as an Observable of ItemClickEvent2 values by wrapping it in
 * AdapterItemClickObservable.
 */
package app.ui

import android.widget.Adapter
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable

internal object AdapterViewObservables {
  fun <T : Adapter> itemSelections(adapterView: AdapterView<T>): Observable<ItemClickEvent2> =
      AdapterItemClickObservable(adapterView)
}
