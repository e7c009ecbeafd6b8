package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Creates a SearchQueryConsumer for the given search view and flag, typed as a Consumer of any
 * CharSequence.
 */
fun createSearchConsumer(view: SearchView, enabled: Boolean): Consumer<in CharSequence> =
    SearchQueryConsumer(view, enabled)
