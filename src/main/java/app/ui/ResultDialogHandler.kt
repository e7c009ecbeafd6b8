package app.ui

import android.view.ViewGroup

/**
 * Shows the result dialog when the first value of the result is set
 */
internal class ResultDialogHandler(
    private val fragment: BakongTransferFragment2
) : (Triple<Boolean, String, Int>) -> Unit {

    override fun invoke(result: Triple<Boolean, String, Int>) {
        if (result.first) {
            // Clear status before showing result
            val viewModel: BakongTransferViewModel6 = fragment.viewModel
            viewModel.statusLiveData.value = Triple(false, "", 0)

            // Show result dialog
            val dialogStyle = DialogStyle.fromType(result.third)
            ChoiceDialogHelper(fragment.requireContext())
                .createDialogObservable(fragment.view as ViewGroup, result.second.isNotEmpty(), dialogStyle)
                .subscribe(BankCodeObserver2(fragment))
        }
    }
}
