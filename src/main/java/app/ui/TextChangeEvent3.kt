/*
 * An immutable record of a TextView together with its changed text, start, before and count
 * values.
 */
package app.ui

import android.widget.TextView

data class TextChangeEvent3(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
