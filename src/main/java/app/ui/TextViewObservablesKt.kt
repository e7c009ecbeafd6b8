/*
 * Exposes a TextView's events as an RxJava Observable, optionally filtered by a predicate
 * defaulting to AlwaysTrue.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

fun textChanges(view: TextView): Observable<EditorActionEvent> = filterTextChanges(view)
fun filterTextChanges(view: TextView, predicate: (EditorActionEvent) -> Boolean = AlwaysTrue): Observable<EditorActionEvent> = FilteredTextChangeObservable(view, predicate)
