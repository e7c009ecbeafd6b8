package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher for the [PasswordFragment] input: updates the submit button state and strips a
 * leading prefix character from the entered text.
 */
class InputPrefixWatcher(private val owner: PasswordFragment) : TextWatcher {

 override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

 override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

 override fun afterTextChanged(s: Editable) {
 PasswordFragment.getBinding(owner).submitButton.isEnabled = PasswordFragment.checkFieldsFilled(owner)
 PasswordFragment.getBinding(owner).thirdField.removeTextChangedListener(this)
 val origin = s
 if (origin.startsWith(StringDecoder.decryptFirst("", (SeedSource.nextInt() xor 0xFFFFF251.toInt()).toShort()), ignoreCase = false)) {
 if (s.length > 1) {
 PasswordFragment.getBinding(owner).thirdField.setText(origin.subSequence(1, origin.length).toString())
 } else {
 PasswordFragment.getBinding(owner).thirdField.setText("")
 }
 }
 PasswordFragment.getBinding(owner).thirdField.addTextChangedListener(this)
 }
}
