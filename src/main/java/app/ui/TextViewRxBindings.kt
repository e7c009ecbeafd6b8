package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

fun textChangeEvents(view: TextView): ValueObservable<CharSequence> {
        return TextViewFlows.textFlow(view)
    }

    fun viewAttachEvents(view: TextView): ValueObservable<TextEditable> {
        return TextEditableFlows.editorActionFlow(view)
    }

    fun textChangeEventsFiltered(view: TextView, function: (EditorActionEvent) -> Boolean): Observable<EditorActionEvent> =
    TextViewObservablesKt.filterTextChanges(view, function)

    fun editorActionEvents(view: TextView): Observable<Int> {
        return editorActionEventsWithDefault(view, null, 1, null)
    }

    fun editorActionEventsFiltered(view: TextView, function: (Int) -> Boolean): Observable<Int> {
        return TextViewEvents.filteredTextChanges(view, function)
    }

    fun dragEvents(view: TextView): ValueObservable<DragEvent> {
        return DragEventFlows.wrapTextView(view)
    }

    fun textChangeEventsWithDefault(
        textView: TextView,
        filter: ((EditorActionEvent) -> Boolean)?,
        mask: Int,
        marker: Any?
    ): Observable<EditorActionEvent> {
        return TextViewObservablesKt.filterTextChangesWithDefault(textView, filter, mask, marker)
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
        return TextViewEvents.textChanges(view, handled, mask, marker)
    }

    fun focusChanges(view: TextView): ValueObservable<TextChangeEvent> {
        return TextViewBinder.bind(view)
    }
