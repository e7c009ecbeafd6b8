package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

fun SearchView.queryTextEvents(): AbstractValueObservable<CharSequence> {
    return SearchViewKt2.textChanges(this)
}

fun SearchView.queryTextChanges(): AbstractValueObservable<SearchQueryEvent> {
    return SearchViewKt3.searchQueryFlow(this)
}

fun SearchView.queryTextSubmitConsumer(emitEqual: Boolean): Consumer<in CharSequence> {
    return SearchViewQueryConsumerFactory.create(this, emitEqual)
}
