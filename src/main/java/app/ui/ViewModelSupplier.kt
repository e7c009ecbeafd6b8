/*
 * Supplies the LoadingViewModel scoped to FragmentHostActivity; ViewModelProvider returns the same
 * instance on each call while the activity's store lives.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelSupplier(private val owner: FragmentHostActivity) :
    () -> LoadingViewModel {
    override fun invoke(): LoadingViewModel = ViewModelProvider(owner).get(LoadingViewModel::class.java)
}
