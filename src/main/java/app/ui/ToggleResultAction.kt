package app.ui

private class ToggleResultAction(private val owner: OtpFragment) : (Boolean?)-> Unit {

    override fun invoke(enabled: Boolean?) {
        if (enabled!!) {
            val viewModel = owner.getViewModel()
            viewModel.enabledLiveData.value = false
            owner.observeViewModel()
        }
    }
}
