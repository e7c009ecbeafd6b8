/*
 * Callback receiving the new text each time it changes.
 */
package app.ui

interface TextChangeListener3 {
    fun onTextChanged(text: String)
}
