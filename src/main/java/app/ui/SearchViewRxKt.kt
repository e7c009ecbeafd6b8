/*
 * Adds SearchView extensions that forward to shared helpers: query text as an observable of text
 * or of query events, and a Consumer built for this view using the emitEqual flag.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

fun SearchView.queryTextEvents(): AbstractValueObservable<CharSequence> {
    return textChanges(this)
}

fun SearchView.queryTextChanges(): AbstractValueObservable<SearchQueryEvent> {
    return searchQueryFlow()
}

fun SearchView.queryTextSubmitConsumer(emitEqual: Boolean): Consumer<in CharSequence> {
    return SearchViewQueryConsumerFactory.create(this, emitEqual)
}
