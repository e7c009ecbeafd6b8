/*
 * Reacts to a loading flag: once loading ends, copies the fragment's editName text into the view
 * model's senderAccount and revalidates the input.
 */
package app.ui

private class LoadingObserver2(
    private val fragment: ChequeBranchFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        updateLiveData(p1)
    }

    fun updateLiveData(isLoading: Boolean) {
        if (!isLoading) {
            (fragment.viewModel as TransferFormViewModel).senderAccount.value = fragment.binding.editName.text

            (fragment.viewModel as TransferFormViewModel).validateInput()
        }
    }

}
