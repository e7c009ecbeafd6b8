package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.room.KHQRCodeInfo

/** Turns the Bakong info kept in the database into the customer info that a signed-out screen shows. */
object BakongAccountFlatMapper : Function<List<KHQRCodeInfo>, ObservableSource<GetCustomerBakongInfoResponse>> {
    override fun apply(cached: List<KHQRCodeInfo>): ObservableSource<GetCustomerBakongInfoResponse> =
        Observable.fromIterable(cached).take(1).map { info ->
            GetCustomerBakongInfoResponse().apply { customerName = info.customerName }
        }
}
