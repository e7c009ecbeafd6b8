/*
 * Two-way binding adapters for android:text on DropdownLayout. Setting writes into its inner edit
 * text, changes reach the binding through a text watcher, and reading returns the layout's input
 * text.
 */
package app.ui

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import kotlin.jvm.JvmStatic

object TextBindingAdapters {
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(layout: DropdownLayout, sequence: CharSequence) {
        layout.getEditText().setText(sequence)
    }

    @BindingAdapter("android:textAttrChanged")
    @JvmStatic
    fun setTextChangedListener(layout: DropdownLayout, listener: InverseBindingListener?) {
        // No watcher is added without a listener. Each call with one adds another watcher rather
        // than replacing an earlier one.
        listener?.let {
            layout.getEditText().addTextChangedListener(InverseBindingTextWatcher(it))
        }
    }

    @InverseBindingAdapter(attribute = "android:text")
    @JvmStatic
    fun getText(layout: DropdownLayout): String {
        return layout.getInputText()
    }
}
