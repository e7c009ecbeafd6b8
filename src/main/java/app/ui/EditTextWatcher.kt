/*
 * Recomputes the host fragment's canSubmit after every finished edit and enables or disables its
 * verify button to match. The before and during callbacks are empty, so only the completed text
 * triggers the check.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(
    private val host: OtpFragment3, private var editText: EditText
) : TextWatcher {

    fun setEditText(text: EditText) {
        this.editText = text
    }

    fun getEditText(): EditText = editText

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        // canSubmit is read fresh on each edit, so the button follows every field the host checks,
        // not only this one.
        host.binding.tvVerify.isEnabled = host.canSubmit

    }
}
