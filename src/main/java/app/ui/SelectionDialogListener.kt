package app.ui

/**
 * Forwards selection and dismiss events of the selection dialog to its [AccountSpinner].
 * Negative indexes are ignored.
 */
class SelectionDialogListener internal constructor(internal val hintButton: AccountSpinner): DismissListener {
    override fun onSelectionChanged(index: Int) {
        if (index >= 0) {
            hintButton.setSelectedIndex(index)
            hintButton.getSelectionListener()?.onSelectionChanged(index)
        }
    }

    override fun onDismiss() {
        hintButton.resetSelection()
    }

}
