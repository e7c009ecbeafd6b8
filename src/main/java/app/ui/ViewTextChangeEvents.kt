/*
 * Exposes an AutoCompleteTextView's item clicks as an Observable of ItemClickEvent2 values.
 */
@file:JvmName("ViewTextChangeEvents")

package app.ui

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable

fun textChanges(view: AutoCompleteTextView): Observable<ItemClickEvent2> {
    return AutoCompleteItemClickObservable(view)
}
