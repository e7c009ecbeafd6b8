/*
 * Returns an RxJava consumer that writes each text into a SearchView, submitting it when submit is
 * true.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

internal object SearchViewQueryConsumerFactory {
    @JvmStatic
    fun create(view: SearchView, submit: Boolean): Consumer<in CharSequence> =
        Consumer { text -> view.setQuery(text, submit) }
}
