package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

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

    /** Whether the filter's main account is a USD account (the currency icon of the list's header). */
    val accountCurrencyUsd: LiveData<Boolean> =
        filterInfo.map { it.mainAccountCurrencyEnumType == CurrencyEnumType.USD }

    /** Loads the list for the chosen filter. */
    open fun applyFilter(filterInfo: FilterInfo) {}

    fun updateFileExtType(fileExtType: FileExtType) {
        isShowProgress.value = true
        repository?.downloadStatement(filterInfo.value ?: FilterInfo(), fileExtType, FileDownloadCallback(this, fileExtType))
    }
}
