package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kotlin.collections.emptyList

class HomeLoanViewModel(application: Application) :
    BaseDialogViewModel<HousingLoanPresenter>(application) {

    init {
        val repo = HousingLoanPresenter()
        repo.setIapiErrorListener(this)
        setRepository(repo)
    }

    val homeLoans: MutableLiveData<List<HomeLoanInfoData>> = MutableLiveData(emptyList())
    var selectedLoan: HomeLoanInfoData = HomeLoanInfoData()

    val loanState: MutableLiveData<AccountsResponse> = MutableLiveData()
    fun fetchLoanList() {
        isShowProgress.value = true
        repository?.submitTransfer(object : Observer<TransferResponse> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(response: TransferResponse) {
                isShowProgress.value = false
            }

            override fun onError(e: Throwable) {
                isShowProgress.value = false
            }

            override fun onComplete() {}
        })
    }

    fun fetchLoanInfo() {
        isShowProgress.value = true
        repository?.onRequestFailed(object : Observer<InquiryHomeLoanInfoTypeDSOQuery.Data> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(response: InquiryHomeLoanInfoTypeDSOQuery.Data) {
                isShowProgress.value = false
            }

            override fun onError(e: Throwable) {
                isShowProgress.value = false
            }

            override fun onComplete() {}
        })
    }
}
