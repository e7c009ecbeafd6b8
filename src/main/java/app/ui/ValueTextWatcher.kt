package app.ui

import android.text.Editable
import android.text.TextWatcher

// Typing in a speech editor clears the error that the last voice input left.
class ValueTextWatcher(private val view: SpeechInputView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        SpeechInputView.hideErrorOf(view)
    }
}
