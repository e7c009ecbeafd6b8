/*
 * Filters the dialog's adapter on each edit of the filter input, and shows the clear button only
 * while the input has text.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher2(private val dialog: CodeSelectionDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The text is read from the binding rather than from s.
        val searchText = dialog.binding.etFilterInput.text
        dialog.adapter?.filter?.filter(searchText)
        if (searchText.isNotEmpty()) {
            dialog.binding.btnClear.visibility = View.VISIBLE
        } else {
            dialog.binding.btnClear.visibility = View.GONE
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
