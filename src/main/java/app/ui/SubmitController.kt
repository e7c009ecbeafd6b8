package app.ui

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * The KHQR standee application's requests: what the customer may apply for
 * (Functions/KHQRStandeePreparation, read as [CustomerInfo]) and the application itself
 * (Functions/KHQRStandeeApplication, read as [BakongReceiveResult]). The observers keep their
 * subscriptions here (ForwardingObserver2, DisposableResultObserver).
 */
class SubmitController : BasePresenter() {

    fun loadCustomerInfo(listener: ReportListener) {
        send(CustomerInfo::class.java, BankingApi::getKHQRStandeePreparation) { info, serial, token ->
            PreparationRequest(info, serial, token)
        }.subscribe(ForwardingObserver2(this, listener))
    }

    fun submitApplication(
        customerId: String, customerName: String, customerNameInShort: String, number: Int,
        receiveBranch: String, categoryCode: String, description: String?, email: String?, listener: ActionHandler,
    ) {
        send(BakongReceiveResult::class.java, BankingApi::postKHQRStandeeApplication) { info, serial, token ->
            AccountApplicationRequest(info, serial, customerId, customerName, customerNameInShort, number,
                receiveBranch, categoryCode, description, email, token)
        }.subscribe(DisposableResultObserver(this, listener))
    }

    /** Functions/KHQRStandeePreparation. */
    class PreparationRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
        @SerializedName("Token") val token: String,
    ) : UCBRequestData(deviceInfo)

    companion object {
        @JvmStatic
        fun getCompositeDisposable(controller: SubmitController): CompositeDisposable = controller.compositeDisposable

        @JvmStatic
        fun access(controller: SubmitController): CompositeDisposable = controller.compositeDisposable
    }
}
