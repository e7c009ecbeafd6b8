/*
 * Supplies, when invoked, the BakongTransferViewModel8 that belongs to the fragment's host
 * activity.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelLambda(
        private val fragment: BakongTransferResultFragment
) : () -> BakongTransferViewModel8 {
    /**
     * ViewModelProvider keyed on the activity gives every fragment of that activity the same
     * instance. requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): BakongTransferViewModel8 =
            ViewModelProvider(fragment.requireActivity()).get(BakongTransferViewModel8::class.java)
}
