package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * The KHQR standee application's model (TransferAmountFragment, DetailFragment): what the customer
 * may apply for, the chosen purpose, branch and number of standees, and the bank's answer.
 */
class ContentViewModel(application: Application) : BaseDialogViewModel<SubmitController>(application) {

    /** What the customer may apply for; [filter] reads the same. */
    @JvmField
    var customerInfo: CustomerInfo? = null
    val filter: CustomerInfo?
        get() = customerInfo

    /** The most standees that may be applied for, and the number chosen. */
    @JvmField
    var pageSize = 0
    @JvmField
    var pageIndex = 1

    /** The chosen purpose (an index of applyPurpose) and branch (an index of branches). */
    var highlightedPosition = -1
    private var selectedPosition = -1
    private var hintVisible = false

    val stateLiveData = MutableLiveData<BakongReceiveResult>()
    val progress: MutableLiveData<Boolean>
        get() = isShowProgress
    val progressLiveData: MutableLiveData<Boolean>
        get() = isShowProgress

    init {
        repository = SubmitController().apply { setIapiErrorListener(this@ContentViewModel) }
    }

    fun getCustomerInfo(): CustomerInfo? = customerInfo

    fun setFilter(info: CustomerInfo?) {
        customerInfo = info
    }

    fun getPageSize() = pageSize

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun getPageIndex() = pageIndex

    fun getSourceIndex() = highlightedPosition

    fun getBranchIndex() = selectedPosition

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setHintVisible(visible: Boolean) {
        hintVisible = visible
    }

    fun isLoading() = isShowProgress.value == true

    fun loadingLiveData() = isShowProgress

    fun requestLoad(listener: RefreshListener) {
        isShowProgress.value = true
        repository?.loadCustomerInfo(ApiErrorHandler(this, listener))
    }

    fun buildRequest(
        customerId: String, customerName: String, customerNameInShort: String, number: Int,
        categoryCode: String, receiveBranch: String, email: String?, description: String?,
    ) = AccountApplicationRequest(DeviceInfo(), "", customerId, customerName, customerNameInShort, number,
        receiveBranch, categoryCode, description, email, "")

    fun submitRequest(
        customerId: String, customerName: String, customerNameInShort: String, number: Int,
        receiveBranch: String, categoryCode: String, description: String?, email: String?,
    ) {
        repository?.submitApplication(customerId, customerName, customerNameInShort, number, receiveBranch,
            categoryCode, description, email, ApiResultHandler(this))
    }

    fun showApiError(title: String?, message: String?) = openScreenA(title, message)

    fun showErrorScreen(title: String?, message: String?) = openScreenA(title, message)
}
