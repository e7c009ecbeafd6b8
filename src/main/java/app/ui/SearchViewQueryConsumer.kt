package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

/** Puts each query into the framework search view, submitting it when [submit] is set. */
internal class SearchViewQueryConsumer(
    private val view: SearchView,
    private val submit: Boolean,
) : Consumer<CharSequence> {
    override fun accept(query: CharSequence) {
        view.setQuery(query, submit)
    }
}
