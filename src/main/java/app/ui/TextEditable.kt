/*
 * Pairs a text view with its editable text, which may be null.
 */
package app.ui

import android.text.Editable
import android.widget.TextView

data class TextEditable(
    val textView: TextView,
    val text: Editable?
)
