/*
 * When given false, copies the receiver account text into the view model's account name and
 * re-checks whether submit is enabled.
 */
package app.ui

private class ResultFlagHandler(private val owner: BakongTransferFragment2) : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            if (!p1) {
                (owner.viewModel as BakongTransferViewModel6).accountName.value = owner.binding.editorReceiverAccount.text
                (owner.viewModel as BakongTransferViewModel6).refreshSubmitEnabled()
            }
        }
    }
