/*
 * Passes non-empty input text, together with the presenter's loading state, to the transfer amount
 * editor. Empty text is ignored.
 */
package app.ui

internal class InputTextListener(
    private val owner: BakongTransferFragment
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        if (p1.length > 0) {
            owner.binding.editorTransferAmount.setAmount(p1, BakongTransferFragment.getPresenter(owner).isLoading)
        }
    }
}
