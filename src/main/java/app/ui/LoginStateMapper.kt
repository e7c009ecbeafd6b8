package app.ui

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

// The quick-trade dialog's state from the stored quick log-in: a registered pattern is asked for as such,
// otherwise the trade password is typed (ENCRYPTED).
class LoginStateMapper private constructor() : (QuickLoginInfo) -> AccountType {
    override fun invoke(info: QuickLoginInfo): AccountType =
        if (info.isRegistered) AccountType.DEFAULT else AccountType.ENCRYPTED

    companion object {
        @JvmField
        val instance = LoginStateMapper()
    }
}
