package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

fun textChanges(view: TextView): Observable<TextChangeEvent2> = filterTextChanges(view)
fun filterTextChanges(view: TextView, predicate: (TextChangeEvent2) -> Boolean = DefaultEventPredicate): Observable<TextChangeEvent2> = FilteredTextChangeObservable(view, predicate)
