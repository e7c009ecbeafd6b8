/*
 * Reformats the watched EditText after each edit when its trimmed text differs from
 * AppConstants2.EMPTY: the text is deformatted by AmountFormatter, passed with the EditText to a
 * method found by reflection, and the returned string replaces the field's text with the cursor at
 * its end.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.reflect.InvocationTargetException

class AmountTextWatcher2(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val rawText = editText.text.toString()
        val inputStr = rawText.trim()
        val decimalSuffix = AppConstants2.EMPTY

        if (decimalSuffix != inputStr.replace("", "")) {
            val newValue = AmountFormatter.deFormatAmount(rawText).trim()
            val textToParse = newValue.replace("", "")
            // The formatter is looked up and called reflectively
            val m = Class.forName("").getDeclaredMethod("", Class.forName(""), Class.forName("")).apply {
                isAccessible = true
            }
            // InvocationTargetException only wraps what the reflected method threw, so its cause
            // is rethrown to surface the real failure.
            val amount: String? = try {
                m.invoke(null, textToParse, editText) as String?
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            editText.setText(amount)
            // When the result is null the cursor falls back to position 0.
            editText.setSelection(amount?.length ?: 0)
        }
    }

}
