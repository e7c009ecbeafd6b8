/*
 * Callback that shows or hides the owner dialog's loading layout from a Boolean flag.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class LoadingVisibilityAction(private val owner: FingerprintDialog) :
    Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        setLoadingVisible(p1)
    }

    /**
     * A null flag throws; false makes the layout INVISIBLE, which keeps its space in the layout.
     */
    fun setLoadingVisible(visible: Boolean?) {
        owner.binding.layoutLoading.visibility =
            if (visible!!) View.VISIBLE else View.INVISIBLE
    }
}
