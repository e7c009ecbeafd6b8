/*
 * When the toggle becomes false, copies the layout's text into the presenter's note, sets
 * termsAccepted to whether that text is non-blank, and refreshes the submit state.
 */
package app.ui

internal class ToggleResultHandler(
    private val owner: EditLayout,
    private val binding: BakongTransferFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        onToggleChanged(result)
    }

    fun onToggleChanged(result: Boolean) {
        if (!result) {
            val editText = owner.getText()
            val vm = BakongTransferFragment.getPresenter(binding)
            vm.note.value = editText
            vm.termsAccepted.value = StringUtils2.isNonBlank(editText)
            vm.updateCanSubmit()
        }
    }
}
