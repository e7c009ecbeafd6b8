/*
 * When invoked, sets the housing loan layout as the activity's content view and returns its
 * binding. This happens again on every call.
 */
package app.ui

import android.app.Activity
import androidx.databinding.DataBindingUtil
import kh.com.ucb.ebank.mobilebanking.R

internal class HousingLoanBinder(private val host: TransferResultActivity) : () -> HousingLoanBinding {
    override fun invoke(): HousingLoanBinding {
        return DataBindingUtil.setContentView<HousingLoanBinding>(host as Activity, R.layout.activity_housing_loan)
    }
}
