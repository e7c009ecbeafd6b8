/*
 * Callback receiving a nullable QuickLoginInfo result, or the Throwable on failure.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

interface QuickLoginListener {
    fun onQuickLoginReceived(info: QuickLoginInfo?)

    fun onError(error: Throwable)
}
