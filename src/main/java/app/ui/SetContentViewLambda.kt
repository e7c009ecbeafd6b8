/*
 * Inflates activity_bottom_sheet as the activity's content view through data binding, returning
 * the binding each time it is invoked.
 */
package app.ui

import androidx.databinding.DataBindingUtil

import kh.com.ucb.ebank.mobilebanking.R

internal class SetContentViewLambda(
    private val activity: FragmentHostActivity,
) : Function0<ActivityBottomSheetBinding> {
    override fun invoke(): ActivityBottomSheetBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_bottom_sheet)
}
