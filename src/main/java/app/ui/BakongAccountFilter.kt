/*
 * Drops accounts flagged inactive from a Bakong customer info response, then clears each default
 * currency account that no longer appears among the remaining accounts; the response is changed in
 * place and the same object is returned.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

object BakongAccountFilter {


    @JvmStatic
    fun normalizeAccounts(response: GetCustomerBakongInfoResponse): GetCustomerBakongInfoResponse {
        // Keeps accounts whose isInactive is false or null, so only an explicit true removes one.
        response.account = response.account?.filter {
            it.isInactive != true
        }
        if (response.defaultAccount?.usdAccount?.isNotEmpty() == true) {
            response.defaultAccount?.apply {
                // A default missing from the filtered list becomes an empty string, e.g. a USD
                // default that pointed at an inactive account; with a null list every non-empty
                // default is cleared.
                usdAccount = response.account?.firstOrNull { it.account == response.defaultAccount?.usdAccount }?.account ?: ""
            }
        }


        if (response.defaultAccount?.khrAccount?.isNotEmpty() == true) {
            response.defaultAccount?.apply {
                khrAccount = response.account?.firstOrNull { it.account == response.defaultAccount?.khrAccount }?.account ?: ""
            }
        }
        return response
    }
}
