/*
 * Maps a quick-login query result to its first record after passing that record's secret through
 * ReflectiveGateway.handleSecret, whose callback stores a refreshed secret and updates the record
 * through the host DAO; an empty list throws at t[0].
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

internal class QuickLoginMapper(
    @JvmField internal val host: QuickLoginRepository3,
) : Function<List<QuickLoginInfo>, QuickLoginInfo> {

    override fun apply(t: List<QuickLoginInfo>): QuickLoginInfo {
        t[0].secret =
            ReflectiveGateway.getInstance()
                .handleSecret(t[0].secret) {
                    // The refreshed value is also written back to the database.
                    t[0].secret = it
                    host.quickLoginDao
                        .update(t[0])
                }

        return t[0]
    }
}
