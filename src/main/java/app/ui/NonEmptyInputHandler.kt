/*
 * Copies a non-empty amount string into the fragment's transfer amount editor. Empty strings are
 * ignored, and a null argument throws NullPointerException.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class NonEmptyInputHandler(private val owner: BakongTransferFragment2) : Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(data: String?) {
        if (data!!.isNotEmpty()) {
            val binding = BakongTransferFragment2.getBinding(owner)
            binding.editorTransferAmount.setAmountText(data)
        }
    }
}
