/*
 * View callback that receives a completed Bakong transfer response, on top of BaseView.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

interface BakongTransferCallback2 : BaseView {
    fun onSuccess(response: BakongTransferResponse)
}
