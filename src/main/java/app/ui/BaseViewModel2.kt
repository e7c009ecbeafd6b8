package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

/**
 * The view model of the filtered lists ([BaseFilterFragment]): the chosen filter, the filter
 * button's flag, and the statement file that [updateFileExtType] downloads ([pdfReady] or
 * [csvReady] tells the screen to share [fileBytes] as [fileName]).
 */
open class BaseViewModel2<R : TransferRepository2>(application: Application) :
    BaseDialogViewModel<R>(application) {

    val filterInfo = MutableLiveData(FilterInfo())
    val loading = MutableLiveData(false)
    val pdfReady = MutableLiveData(false)
    val csvReady = MutableLiveData(false)
    var fileBytes: ByteArray? = null
    var fileName = ""

    /** Loads the list for the chosen filter. */
    open fun applyFilter(filterInfo: FilterInfo) {}

    fun updateFileExtType(fileExtType: FileExtType) {
        isShowProgress.value = true
        repository?.downloadStatement(filterInfo.value ?: FilterInfo(), fileExtType, FileDownloadCallback(this, fileExtType))
    }
}
