package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class EditTextWatcher(
    private val host: AdditionalFragment, private var editText: AppCompatEditText
) : TextWatcher {

    fun setEditText(text: AppCompatEditText) {
        this.editText = text
    }

    fun getEditText(): AppCompatEditText = editText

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
        host.binding.fourthView.isEnabled = host.canSubmit

    }
}
