package app.ui

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

/**
 * The OTP screens' repository: asks the bank for a one-time code (GenerateOTP) and has a code checked
 * (VerifyOTP), each with the token and encrypted message that its caller hands in. The steps beside it
 * carry the calls (SourceMapper5 -> GenerateOtpObserver, StatusFetchFunction -> OtpResponseMapper ->
 * OtpVerifyObserver); the screens that hold it give it their error listener, context and code text.
 */
class OtpRemoteSource : BasePresenter() {

    private var text: String = ""

    private var context: Context? = null

    fun getText(): String = text

    fun setText(text: String) {
        this.text = text
    }

    fun attachView(view: AppNavigator) {
        iapiErrorListener = view
    }

    fun attachContext(context: Context) {
        this.context = context
    }

    fun requestOtpFor(token: String, encryptedMessage: String): Observable<String> =
        ApiHelper.getInstance().bankingApi.generateOTP(token, encryptedMessage)

    fun verifyOtpFor(token: String, encryptedMessage: String, request: EmailChangeRequest): Observable<String> =
        ApiHelper.getInstance().bankingApi.verifyOTP(token, encryptedMessage)

    fun dispatchEvent(token: String, encryptedMessage: String, requester: OtpRequester) {
        Observable.just(1)
            .flatMap(SourceMapper5(this, token, encryptedMessage))
            .compose(responseTransformer(EncryptedApiResponse::class.java))
            .compose(ioToMainTransformer())
            .subscribe(GenerateOtpObserver(this, requester))
    }

    // has [code] checked for the screen that [bundle] describes; the answer goes to [listener]
    fun verifyCode(bundle: OTPBundleData, code: String, listener: OtpVerifyListener) {
        Observable.just(1)
            .flatMap(StatusFetchFunction<Any, Any>(this, bundle.sentType, code, EmailChangeRequest(bundle.oldEmail, bundle.newEmail)))
            .compose(responseTransformer(EncryptedApiResponse::class.java))
            .filter(VerifyOtpPredicate(this, listener))
            .map(OtpResponseMapper<Any, Any>(this, bundle.feature))
            .compose(ioToMainTransformer())
            .subscribe(OtpVerifyObserver(this, listener))
    }

    companion object {
        @JvmStatic
        fun getCompositeDisposable(source: OtpRemoteSource): CompositeDisposable = source.compositeDisposable
    }
}
