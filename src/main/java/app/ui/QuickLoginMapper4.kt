/*
 * Pass-through Rx mapper that reports a quick-login record's count to the progress listener when
 * it is positive, then returns the same record unchanged.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

internal class QuickLoginMapper4(private val owner: ProgressListener) : Function<QuickLoginInfo, QuickLoginInfo> {
    override fun apply(t: QuickLoginInfo): QuickLoginInfo {
        return updateFromInfo(t)
    }

    fun updateFromInfo(info: QuickLoginInfo): QuickLoginInfo {
        if (info.count > 0) {
            owner.onProgress(info.count)
        }
        return info
    }
}
