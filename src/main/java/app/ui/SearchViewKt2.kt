/*
 * Exposes a SearchView's query text as an observable of its changes.
 */
package app.ui

import android.widget.SearchView

fun textChanges(view: SearchView): AbstractValueObservable<CharSequence> {
    return SearchViewQueryObservable3(view)
}
