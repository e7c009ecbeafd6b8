package app.ui

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

// Puts the stored quick log-in row into the quick-trade dialog's view model; with no row there is nothing to show.
internal class LoadLoginInfoTask(private val viewModel: QuickLoginViewModel) : QuickLoginListener {
    override fun onQuickLoginReceived(info: QuickLoginInfo?) {
        viewModel.loginInfo.value = info
    }

    override fun onError(error: Throwable) {
    }
}
