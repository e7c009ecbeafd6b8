/*
 * Reacts to the loading flag by copying the pay-to field's text into the view model's remark, then
 * recomputing its loading flag and submit state.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

internal class LoadingStateObserver2(private val owner: ChequePaymentFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onLoadingChanged(p1)
    }

    fun onLoadingChanged(isLoading: Boolean) {
        // Only the change to not-loading is handled; a true value is ignored.
        if (!isLoading) {
            val binding1 = ChequePaymentFragment.getBinding(owner)
            if (binding1 == null) {
                // A missing binding raises an exception instead of skipping the update.
                throw UninitializedPropertyAccessException(",4:1/5/".decoded())
            }
            // loading becomes true when StringUtils2.isPresent rejects the text or the text is
            // non-empty but all whitespace, such as "  ".
            val remarkText = binding1.layoutPayTo.text
            (ChequePaymentFragment.getViewModel(owner) as ChequePaymentViewModel).remark.value = remarkText
            (ChequePaymentFragment.getViewModel(owner) as ChequePaymentViewModel).loading.value =
                StringUtils2.isPresent(remarkText).not() || (remarkText.isNotEmpty() && remarkText.isBlank())
            (ChequePaymentFragment.getViewModel(owner) as ChequePaymentViewModel).updateCanSubmit()
        }
    }
}
