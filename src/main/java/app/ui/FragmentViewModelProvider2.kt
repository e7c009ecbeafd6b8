/*
 * Supplies OverdueRepayViewModel2 scoped to the fragment's activity, so fragments in that activity
 * share one instance; requireActivity throws if the fragment is detached.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelProvider2(private val fragment: OverdueRepayFragment) : () -> OverdueRepayViewModel2 {
    override fun invoke(): OverdueRepayViewModel2 {
        val activityOwner = fragment.requireActivity() as ViewModelStoreOwner
        return ViewModelProvider(activityOwner).get(OverdueRepayViewModel2::class.java)
    }
}
