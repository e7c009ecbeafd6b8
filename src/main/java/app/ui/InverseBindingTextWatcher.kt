package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/** Tells data binding that a form layout's text changed (their two-way "android:text"). */
class InverseBindingTextWatcher(private val listener: InverseBindingListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
