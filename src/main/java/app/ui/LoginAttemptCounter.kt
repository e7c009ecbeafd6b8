/*
 * Updates a quick-login record's failed-attempt count by comparing its stored hash with the hash
 * of the given string, returning the same record changed in place.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

internal class LoginAttemptCounter(private val category: String) : Function<QuickLoginInfo, QuickLoginInfo> {
    override fun apply(it: QuickLoginInfo): QuickLoginInfo {
        return updateAttempts(it)
    }

    fun updateAttempts(quickLoginInfo: QuickLoginInfo): QuickLoginInfo {
        // A mismatch counts as a failed attempt, a match resets the counter
        if (!quickLoginInfo.loginHash.equals(HashHelper.hash(category))) {
            // For example, a count of 2 becomes 3 on a mismatch.
            quickLoginInfo.failedAttempts = quickLoginInfo.failedAttempts + 1
        } else {
            quickLoginInfo.failedAttempts = 0
        }
        return quickLoginInfo
    }
}
