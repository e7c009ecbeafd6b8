/*
 * Callback that writes a received string into the receiver-account editor of
 * BakongTransferFragment2, passing true to setInputText.
 */
package app.ui

internal class InputTextSetter(private val owner: BakongTransferFragment2) : Function1<String, Unit> {
    override fun invoke(text: String) {
        setText(text)
    }

    fun setText(text: String) {
        BakongTransferFragment2.getBinding(owner).editorReceiverAccount.setInputText(text, true)
    }
}
