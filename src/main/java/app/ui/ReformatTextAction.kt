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
        val textWatcher = host.binding.editorTrueMoneyNumber.editText.tag as TextWatcher?

        host.binding.editorTrueMoneyNumber.editText.removeTextChangedListener(textWatcher)
        host.binding.editorTrueMoneyNumber.editText.setText(AccountTextUtils.addPrefix(text))
        host.binding.editorTrueMoneyNumber.editText.addTextChangedListener(textWatcher)
        host.binding.editorTrueMoneyNumber.editText.post { host.moveCursorToEnd() }
        host.binding.editorTrueMoneyNumber.validateInput()
    }

    /**
     * Moves the cursor to the end of the input text.
     */
    private fun BakongTransferFragment.moveCursorToEnd() {
        binding.editorTrueMoneyNumber.editText
            .setSelection(binding.editorTrueMoneyNumber.editText.text.length)
    }
}
