/*
 * Reacts to an enabled flag by clearing the view model's enabled value and launching the
 * fragment's observable.
 */
package app.ui

internal class ToggleResultAction(private val owner: OtpFragment3) : (Boolean?)-> Unit {

    override fun invoke(enabled: Boolean?) {
        // A null flag throws NullPointerException; false does nothing.
        if (enabled!!) {
            val viewModel = owner.viewModel
            viewModel.enabledLiveData.value = false
            owner.launchObservable()
        }
    }
}
