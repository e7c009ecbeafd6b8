/*
 * Supplies the cheque activity's binding by setting activity_cheque as its content view when
 * invoked.
 */
package app.ui

import androidx.databinding.DataBindingUtil
import kh.com.ucb.ebank.mobilebanking.R

internal class ChequeLayoutInflater(
    private val activity: ChequeActivity
) : Function0<ChequeBinding> {
    override fun invoke(): ChequeBinding {
        return DataBindingUtil.setContentView<ChequeBinding>(
            activity, R.layout.activity_cheque
        )
    }
}
