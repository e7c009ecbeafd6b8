/*
 * Top-level factories that wrap a TextView either in an observable class or in filtering helpers.
 * The WithDefault variants take a nullable filter and fall back to AlwaysTrue when it is null;
 * editorActionEvents and textChangeEventsAll go through them with a null filter.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

fun textChangeEvents(view: TextView): ValueObservable<CharSequence> {
        return TextViewTextObservable(view)
    }

    fun viewAttachEvents(view: TextView): ValueObservable<TextEditable> {
        return TextChangeObservable(view)
    }

    /**
     * Same helper as textChangeEventsWithDefault, but the caller must supply a non-null filter.
     */
    fun textChangeEventsFiltered(view: TextView, function: (EditorActionEvent) -> Boolean): Observable<EditorActionEvent> =
    filterTextChanges(view, function)

    fun editorActionEvents(view: TextView): Observable<Int> {
        return editorActionEventsWithDefault(view, null, 1, null)
    }

    fun editorActionEventsFiltered(view: TextView, function: (Int) -> Boolean): Observable<Int> {
        return TextViewEvents.filteredTextChanges(view, function)
    }

    fun dragEvents(view: TextView): ValueObservable<TextChangeEvent3> {
        return TextViewFlows.wrapTextView(view)
    }

    fun textChangeEventsWithDefault(
        textView: TextView,
        filter: ((EditorActionEvent) -> Boolean)?,
        mask: Int,
        marker: Any?
    ): Observable<EditorActionEvent> {
        // A null filter is replaced by AlwaysTrue before delegating to filterTextChanges.
        return filterTextChanges(textView, filter ?: AlwaysTrue)
    }

    fun textChangeEventsAll(view: TextView): Observable<EditorActionEvent> {
        return textChangeEventsWithDefault(view, null, 1, null)
    }

    fun editorActionEventsWithDefault(
        view: TextView,
        handled: ((Int) -> Boolean)?,
        mask: Int,
        marker: Any?
    ): Observable<Int> {
        return TextViewEvents.filteredTextChanges(view, handled ?: AlwaysTrue)
    }

    fun focusChanges(view: TextView): ValueObservable<TextChangeEvent> {
        return TextViewTextObservable2(view)
    }
