/*
 * Enables or disables the host's submit button after each text change, following whatever
 * checkFieldsFilled returns; the other two callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class InputEnableWatcher2(private val host: PasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        host.binding.submitButton.isEnabled = host.checkFieldsFilled()
    }
}
