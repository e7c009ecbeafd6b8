package app.ui

import androidx.databinding.Observable

class FieldChangeListener2 internal constructor(private val holder: ClickTarget4) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val input = holder.binding.toAccountInput
        val viewModel = holder.accountViewModel
        val text = viewModel?.toAccount?.get()
        input.updateText(text, true)
    }
}
