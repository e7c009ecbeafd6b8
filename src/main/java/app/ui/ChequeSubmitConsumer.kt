package app.ui

import kotlin.Unit

internal class ChequeSubmitConsumer<T : Unit>(private val owner: ChequeApplyFragment) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        val viewModel = owner.viewModel
        val selected = owner.viewModel.selectedValue.value ?: ""
        val message = owner.binding.messageInput.text.toString().trim()
        // The second field is only submitted as its trimmed length
        viewModel.submit(
            selected,
            message,
            owner.binding.codeInput.text.toString().trim().length.toString(),
            ChequeSubmitCallback(owner)
        )
    }
}
