package app.ui

/**
 * Forwards selection and dismiss events of the selection dialog to its [AccountSpinner].
 * Negative indexes are ignored.
 */
class SelectionDialogListener internal constructor(internal val hintButton: AccountSpinner): DismissListener {
    override fun onSelectionChanged(index: Int) {
        if (index >= 0) {
            AccountSpinner.setSelectedIndex(hintButton, index)
            AccountSpinner.getSelectionListener(hintButton)?.onSelectionChanged(index)
        }
    }

    override fun onDismiss() {
        AccountSpinner.resetSelection(hintButton)
    }

}
