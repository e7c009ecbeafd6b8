/*
 * Gets BakongTransferViewModel8 from the activity hosting the fragment, so every fragment of that
 * activity gets the same view model instance.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityViewModelLazy(private val fragment: BakongTransferResultFragment3) :
    Function0<BakongTransferViewModel8> {
    override fun invoke(): BakongTransferViewModel8 {
        // requireActivity throws if the fragment is not attached, so invoke must run after
        // attachment.
        val ownerProducer =
            { fragment.requireActivity() as ViewModelStoreOwner }
        return ViewModelProvider(ownerProducer())
            .get(BakongTransferViewModel8::class.java)
    }
}
