/*
 * On each emission, reads the selected value from the view model's textData and the trimmed
 * password fields, then submits them through the view model with a dialog launcher bound to the
 * fragment.
 */
package app.ui

import kotlin.Unit

internal class ChequeSubmitConsumer<T : Unit>(private val owner: ChequeApplyFragment) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        val viewModel = owner.viewModel
        // A missing textData value is submitted as an empty string rather than failing.
        val selected = owner.viewModel.textData.value ?: ""
        val message = owner.binding.editNewPassword.text.toString().trim()
        // The second field is only submitted as its trimmed length
        viewModel.submitRequest(
            selected,
            message,
            owner.binding.editNewPasswordConfirm.text.toString().trim().length.toString(),
            FragmentDialogLauncher(owner)
        )
    }
}
