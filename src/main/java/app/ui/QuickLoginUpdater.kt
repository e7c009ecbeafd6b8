/*
 * An Rx mapping step that rebuilds a quick-login record's payload, saves the record through the
 * repository's DAO and reports success.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

internal class QuickLoginUpdater(private val database: QuickLoginRepository3) :
    Function<QuickLoginInfo, Boolean> {

    override fun apply(t: QuickLoginInfo): Boolean {
        return updateQuickLogin(t)
    }

    fun updateQuickLogin(it: QuickLoginInfo): Boolean {
        it.setPayload(ReflectiveGateway.getInstance().buildPayload(it.getPayloadSource()))
        database.quickLoginDao.saveAll(it)
        // True only for status code 0; the record has already been saved whatever the code is.
        return it.getStatusCode() == 0
    }
}
