package app.ui

/** Hears how the customer-information request ended (ForwardingObserver2 passes it on). */
interface ReportListener {
    fun onResult(customerInfo: CustomerInfo)

    fun onError(throwable: Throwable)
}
