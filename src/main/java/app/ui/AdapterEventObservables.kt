package app.ui

import android.widget.Adapter
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable

/**
 * Creates an Observable of Int values for the given AdapterView
 */
fun <T : Adapter> itemSelections(view: AdapterView<T>): Observable<Int> {
    return ItemClickObservable(view)
}
