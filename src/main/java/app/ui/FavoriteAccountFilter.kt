/*
 * Predicate that is true when a Bakong transfer's receiving account is in the favorites list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

object FavoriteAccountFilter : (BakongTransferData) -> Boolean {
    override fun invoke(info: BakongTransferData): Boolean {
        return info.isTransferInAccountInFavoriteAccountList
    }
}
