package app.ui

import android.text.TextWatcher

internal class ReformatTextAction(private val host: BakongTransferFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        reformat(text)
    }

    /**
     * Reformats the text without triggering its watcher and moves the cursor to the end.
     */
    fun reformat(text: String) {
        val textWatcher = host.binding.editorTrueMoneyNumber.getInputView().tag as TextWatcher?

        host.binding.editorTrueMoneyNumber.getInputView().removeTextChangedListener(textWatcher)
        host.binding.editorTrueMoneyNumber.getInputView().setText(TextFormatUtil.addPrefix(text))
        host.binding.editorTrueMoneyNumber.getInputView().addTextChangedListener(textWatcher)
        host.binding.editorTrueMoneyNumber.getInputView().post { host.moveCursorToEnd() }
        host.binding.editorTrueMoneyNumber.validateInput()
    }

    /**
     * Moves the cursor to the end of the input text.
     */
    private fun BakongTransferFragment.moveCursorToEnd() {
        binding.editorTrueMoneyNumber.getInputView()
            .setSelection(binding.editorTrueMoneyNumber.getInputView().text.length)
    }
}
