/*
 * Reacts to loaded Bakong customer info by storing it in the view model and then starting a
 * repository call with a SelectionLoader listener. On error it only hides progress.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoCallback4 internal constructor(
    private val viewModel: BakongBaseViewModel,
) : BakongInfoListener {
    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        // Progress is turned off, the response is published, and progress is turned back on for
        // the repository call that follows. If repository is null, no call is made and the flag
        // stays true.
        viewModel.getIsShowProgress().setValue(false)
        viewModel.accountInfo.setValue(response)
        viewModel.getIsShowProgress().setValue(true)
        viewModel.repository?.cancelSession(
            SelectionLoader(viewModel) as RequestListener2,
        )
    }

    override fun onError(e: Throwable) {
        viewModel.getIsShowProgress().setValue(false)
    }
}
