/*
 * Provides two static factories for Observables of integer events from a TextView. The filtered
 * one wraps the view in TextViewEditorObservable with a handler that defaults to AlwaysTrue.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

internal object TextViewEvents {
    @JvmStatic
    fun textChanges(view: TextView): Observable<Int> {
        return editorActionEvents(view)
    }

    @JvmStatic
    fun filteredTextChanges(view: TextView, handler: (Int) -> Boolean = AlwaysTrue): Observable<Int> {
        return TextViewEditorObservable(view, handler)
    }
}
