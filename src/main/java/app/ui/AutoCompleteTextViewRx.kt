/*
 * Exposes the app.ui textChanges function for an AutoCompleteTextView through a named object.
 */
package app.ui

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable

object AutoCompleteTextViewRx {
    fun textChanges(view: AutoCompleteTextView): Observable<ItemClickEvent2> =
        app.ui.textChanges(view)
}
