/*
 * Extension that wraps a TextView in a TextViewTextObservable2, typed as an observable of
 * TextChangeEvent.
 */
package app.ui

import android.widget.TextView

fun TextView.bind(): AbstractValueObservable<TextChangeEvent> =
    TextViewTextObservable2(this)
