package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the SharedTextViewModel scoped to the fragment's activity, so every fragment of that
 * activity gets the same instance.
 */
internal class ViewModelGetter(private val fragment: ReceiptFragment) : () -> SharedTextViewModel {
    override fun invoke(): SharedTextViewModel {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = fragment.requireActivity()
        val owner: ViewModelStoreOwner = activity
        return ViewModelProvider(owner).get(SharedTextViewModel::class.java)
    }
}
