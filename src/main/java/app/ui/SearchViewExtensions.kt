/*
 * Extension functions adapting a SearchView to reactive streams: query-event and query-text
 * observables, plus a consumer built with an enabled flag.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reactive bindings for SearchView query events.
 */
fun SearchView.queryTextEvents(): AbstractValueObservable<SearchQueryEvent2> =
    SearchViewWrapper.wrapSearchView(this)

/**
 * The returned consumer comes from createSearchConsumer with this view and the given flag.
 */
fun SearchView.iconified(enabled: Boolean): Consumer<in CharSequence> =
    createSearchConsumer(this, enabled)

fun SearchView.queryTextChanges(): AbstractValueObservable<CharSequence> = queryChanges()
