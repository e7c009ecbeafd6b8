/*
 * Shows the housing-loan success screen. While building its view, it tells an attached
 * StatusListener to update the host's state.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.R

class LoanSuccessFragment : BaseMessageFragment() {
    private var listener: StatusListener? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host is not a StatusListener, so the calls below are
        // skipped.
        if (context is StatusListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The loan-apply text goes through onError as it stands. All three listener calls run
        // before the layout is inflated.
        listener?.onError(getString(R.string.text_housing_loan_apply))
        listener?.hideBackButton()
        listener?.onReset()
        return LayoutInflater.from(hostContext)
            .inflate(R.layout.fragment_housing_loan_success, container, false)
    }
}
