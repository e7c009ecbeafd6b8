/*
 * Predicate that is true when the transfer's receiving account is already in the favorite-account
 * list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

object FavoriteAccountPredicate : (BakongTransferData) -> Boolean {
    override fun invoke(data: BakongTransferData): Boolean {
        return data.isTransferInAccountInFavoriteAccountList
    }
}
