package app.ui

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

interface QuickLoginListener : BaseView {
    fun onQuickLoginReceived(info: QuickLoginInfo?)
}
