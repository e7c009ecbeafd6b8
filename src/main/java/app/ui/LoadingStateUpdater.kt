/*
 * When loading ends (false), this copies the phone-number field's value into the view model's
 * amount and then revalidates input; true is ignored.
 */
package app.ui

class LoadingStateUpdater(private val owner: ChequeBranchFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        handleLoading(p1)
    }

    fun handleLoading(loading: Boolean) {
        if (!loading) {
            owner.viewModel.amount.value = owner.binding.editPhoneNumber.value
            owner.viewModel.validateInput()
        }
    }
}
