/*
 * Fills the transfer amount field with each non-empty message it receives; an empty message leaves
 * the field unchanged.
 */
package app.ui

internal class MessageDispatcher(private val host: BakongTransferFragment3) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message.isNotEmpty()) {
            val amountTextInput = host.binding.editorTransferAmount
            amountTextInput.setupAmount(message)
        }
    }
}
