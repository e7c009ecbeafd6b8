package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetNearbyDistrictRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanApplyRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferRequest
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse
import org.json.JSONObject

/**
 * The housing-loan service of the loan screens' view models (written from its callers:
 * [LoanTransferCallbacks] and the observers that subscribe to its answers). Each call builds its
 * request of kh...housingLoan.data, sends it through its HomeLoan/ call and hands the answer to
 * its observer, which keeps the subscription in [compositeDisposable].
 */
class HousingLoanPresenter : BasePresenter(), LoanTransferCallbacks {

    override fun submitRepayLoan(model: RepayLoanTransferData, loanDetailData: VerifyInfo, listener: RepayLoanListener) {
        send(RepayLoanTransferResponse::class.java, BankingApi::repayLoanTransfer) { info, serial, token ->
            RepayLoanTransferRequest(model, info, loanDetailData, serial, token)
        }.subscribe(RepayLoanObserver(this, listener))
    }

    override fun submitOverdueRepayLoan(model: OverdueRepayLoanTransferData, loanDetailData: VerifyInfo,
                                        listener: OverdueRepayResultListener) {
        send(OverdueRepayLoanTransferResponse::class.java, BankingApi::overdueRepayLoanTransfer) { info, serial, token ->
            OverdueRepayLoanTransferRequest(model, info, loanDetailData, serial, token)
        }.subscribe(OverdueRepayObserver(this, listener))
    }

    // all home loans of the customer (HomeLoan/GetAllHomeLoanInfo), kept in HomeLoanHolder
    override fun onRequestFailed(listener: HomeLoanInfoListener) {
        send(GetAllHomeLoanInfoResponse::class.java, BankingApi::getAllHomeLoanInfo) { info, serial, token ->
            GetAllHomeLoanInfoRequest(info, serial, token)
        }.subscribe(HousingLoanObserver(this, HomeLoanHolder.getInstance(), listener))
    }

    // the paid statement of one loan account
    override fun showErrorResult(errorResultMessage: String, listener: PaidLoanStatementListener) {
        send(PaidHomeLoanStatementResponse::class.java, BankingApi::paidHomeLoanStatement) { info, serial, token ->
            PaidHomeLoanStatementRequest(errorResultMessage, info, serial, token)
        }.subscribe(HomeLoanStatementObserver(this, listener))
    }

    // the housing-loan application: name, gender, phone, e-mail and district of the applicant
    override fun onTransferSubmitted(toAccNo: String, fromAccName: String, toAccName: String, fromAccNo: String,
                                     description: String, amountPicked: String, listener: SuccessCallback) {
        post(BankingApi::homeLoanApplyRequest) { info, serial, token ->
            HomeLoanApplyRequest(toAccNo, fromAccName, toAccName, fromAccNo, description, amountPicked, info, serial, token)
        }.map { JSONObject(invokeJsonObjectMethod(it).toString()) }
            .compose(ioToMainTransformer()).subscribe(JsonCallbackObserver(this, listener))
    }

    // the amortization schedule of one loan account
    override fun showTransferResult(requestResultMessage: String, listener: LoanAmortizationCallback) {
        send(GetLoanAmortizationResponse::class.java, BankingApi::getLoanAmortizationRequest) { info, serial, token ->
            GetLoanAmortizationRequest(requestResultMessage, info, serial, token)
        }.subscribe(LoanAmortizationObserver(this, listener))
    }

    // the customer's accounts and exchange rates (AccountBalance/BalanceAndAgree): the accounts that can repay a loan
    fun submitTransfer(observer: Observer<AccountsResponse>) {
        send(AccountsResponse::class.java, BankingApi::BalanceAndAgree) { info, _, _ -> UCBRequestData(info) }
            .subscribe(observer)
    }

    // the districts that take housing-loan applications
    override fun onConfirm(listener: ChequeActionCallback) {
        send(DistrictInfoResponse::class.java, BankingApi::getNearbyDistrict) { info, serial, token ->
            GetNearbyDistrictRequest(info, serial, token)
        }.subscribe(CallbackObserver3(this, listener))
    }
}

/**
 * A request the way the app's services send one (see FixedDepositRepository.getReleaseStatus): the
 * session's token store gives the token; the device data, the device's signature id and the token
 * go into the request, which goes out as JSON through its BankingApi call under the token. The token
 * store, the device data, the body's encryption and the API client are reached in the app under
 * names it hides: a request stops at the first of them, [TokenStore.getInstance].
 */
internal fun BasePresenter.post(
    call: (BankingApi, String, String) -> Observable<String>,
    build: (DeviceInfo, String, String) -> UCBRequestData,
): Observable<String> = Observable.fromCallable { TokenStore.getInstance() }
    .flatMap { store ->
        val request = build(DeviceInfo(), DeviceIdProvider.deviceSignatureId(), store.token)
        call(ServiceLocator.get(ServiceKeys.API_SERVICE) as BankingApi, store.token,
            GsonBuilder().disableHtmlEscaping().create().toJson(request))
    }

// the answer decrypted by BasePresenter.invokeJsonObjectMethod and read as [type]
internal fun <T : Any> BasePresenter.send(
    type: Class<T>,
    call: (BankingApi, String, String) -> Observable<String>,
    build: (DeviceInfo, String, String) -> UCBRequestData,
): Observable<T> = post(call, build)
    .map { Gson().fromJson(invokeJsonObjectMethod(it), type) }
    .compose(ioToMainTransformer())

// a list answer decrypted by BasePresenter.invokeJsonArrayMethod
internal fun <T : Any> BasePresenter.sendList(
    type: TypeToken<List<T>>,
    call: (BankingApi, String, String) -> Observable<String>,
    build: (DeviceInfo, String, String) -> UCBRequestData,
): Observable<List<T>> = post(call, build)
    .map { Gson().fromJson<List<T>>(invokeJsonArrayMethod(it), type.type) }
    .compose(ioToMainTransformer())
