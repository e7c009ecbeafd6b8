/*
 * Lazily supplies the BakongTransferViewModel5 scoped to the fragment's host activity, so its
 * fragments share one instance.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProvider2(
    private val fragment: BakongTransferResultFragment2
) : () -> BakongTransferViewModel5 {
    override fun invoke(): BakongTransferViewModel5 {
        // This throws when the fragment is not attached, so invoke only after attachment.
        val activity = fragment.requireActivity()
        return ViewModelProvider(activity)[BakongTransferViewModel5::class.java]
    }
}
