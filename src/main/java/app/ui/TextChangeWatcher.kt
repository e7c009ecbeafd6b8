package app.ui

import android.text.Editable
import android.text.TextWatcher

/** Hands each change of DropdownLayout's text to the layout's text-changed listener. */
internal class TextChangeWatcher(private val owner: DropdownLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(DropdownLayout) { owner.getOnTextChanged() }.invoke(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
