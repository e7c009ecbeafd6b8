/*
 * Copies every edit of the amount field into the host fragment's presenter. Each text change
 * stores the field's current text value as the presenter's input and then re-evaluates whether
 * submitting is allowed; the other two callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher(private val host: BakongTransferFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        BakongTransferFragment.getPresenter(host).inputText.value = BakongTransferFragment.getBinding(this@AmountTextWatcher.host).editorTrueMoneyNumber.textValue
        BakongTransferFragment.getPresenter(host).updateCanSubmit()
    }
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
