/*
 * A predicate over BakongTransferResponse values that accepts only those whose queryCondition is 3
 * or 4.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

object BakongQueryFilter : Function1<BakongTransferResponse, Boolean> {

    override fun invoke(bakongTransferResponse: BakongTransferResponse): Boolean {
        // Every other value, such as 0, 2 or 5, gives false.
        return bakongTransferResponse.queryCondition == 3 || bakongTransferResponse.queryCondition == 4
    }
}
