package app.ui

import android.widget.TextView

/**
 * Creates an observable of the text changes of this [TextView].
 */
fun TextView.textChanges(): AbstractValueObservable<CharSequence> {
    return TextViewTextObservable(
        this
    )
}
