/*
 * Clears the owning view model's loading flag on both data change and error, so loading ends
 * either way.
 */
package app.ui

class ResetFlagCallback internal constructor(private val owner: QuickLoginViewModel) : AmortizationCallback {
    override fun onDataChanged() {
        owner.loading.value = false
    }

    override fun onError(t: Throwable) {
        owner.loading.value = false
    }
}
