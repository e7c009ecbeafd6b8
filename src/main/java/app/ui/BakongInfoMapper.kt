/*
 * Identity RxJava function: apply hands back the same response instance unchanged, so mapping with
 * it passes each GetCustomerBakongInfoResponse through as is.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

object BakongInfoMapper : Function<GetCustomerBakongInfoResponse, GetCustomerBakongInfoResponse> {
    override fun apply(response: GetCustomerBakongInfoResponse): GetCustomerBakongInfoResponse {
        return response
    }
}
