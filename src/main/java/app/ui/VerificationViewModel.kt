/*
 * Keeps a payment verification screen's state in LiveData fields and sends its requests through a
 * PaymentService repository. A per-second countdown capped at three minutes and a one-minute timer
 * run on the io scheduler, deliver on the main thread, and go into separate CompositeDisposables.
 * Each request raises the progress flag, then passes a wrapper holding this ViewModel and the
 * caller's listener.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class VerificationViewModel(application: Application) :
    BaseViewModel7<PaymentService>(application) {
    var isChecked: Boolean = false
    var textLiveData: MutableLiveData<String?> = MutableLiveData<String?>("")
    var name: String = ""
    var pin: String = ""
    var otpCode: String = ""
    var sessionToken: String = ""
    var referenceNumber: String = ""
    var message: String = ""

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val errorLiveData: MutableLiveData<String?> = MutableLiveData<String?>("")
    val enabledLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val visibleLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var countdownLiveData: MutableLiveData<Long?> = MutableLiveData<Long?>(1L)

    var resultLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val disposables = CompositeDisposable()
    val resendDisposables = CompositeDisposable()
    /**
     * Starts at -1, and retryLiveData at 0; nothing in this class changes either.
     */
    val attemptsLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>(-1)
    val retryLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>(0)

    /**
     * Emits 0, 1, 2 … once per second from subscription and stops after three minutes, about 180
     * values; being cold, each subscription starts its own count.
     */
    private val countdownObservable: Observable<Long> = Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(3, TimeUnit.MINUTES)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits a single 0 one minute after each subscription, then completes.
     */
    private val timerObservable: Observable<Long> = Observable.timer(1, TimeUnit.MINUTES)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Registers this ViewModel for the service's error callbacks before storing the service as
     * repository.
     */
    init {
        val repository = PaymentService()
        repository.setIapiErrorListener(this)
        this.repository = repository
    }

    // Returns the first capture group found after the current text prefix, or "" when absent
    fun extractMatch(str: String): String {
        val textValue = textLiveData.getValue()
        var otp = ""
        if (textValue != null) {
            // The same text is both the literal substring tested below and this pattern; group 1
            // of its first match becomes the result.
            val regex = Regex(textValue + "")

            if (str.contains(textValue)) {
                otp = regex.find(str)?.groups?.get(1)?.value ?: ""
            }
        }
        return otp
    }

    fun subscribeCountdown() {
        disposables.add(countdownObservable.subscribe(LongValueConsumer(this)))
    }

    fun subscribeTimer() {
        resendDisposables.add(timerObservable.subscribe(LoadingFlagConsumer<Long>(this)))
    }

    fun requestVerification(
        name: String,
        pin: String,
        amount: String,
        tranDate: String,
        token: String,
        listener: OtpStatusListener
    ) {
        // The flag is raised before the call, and the ProgressStateListener wrapper gets both this
        // ViewModel and the caller's listener.
        this.getIsShowProgress().setValue(true)
        val repository = this.repository
        repository?.requestPayment(
            name,
            pin,
            amount,
            tranDate,
            token,
            ProgressStateListener(this, listener)
        )
    }

    fun sendOtp(referId: String, channel: String?, consumer: ResultConsumer) {
        this.getIsShowProgress().setValue(true)
        val repository = this.repository
        // A null channel is sent as an empty string.
        repository?.requestStatement(referId, channel ?: "", StateObserver(this, consumer))
    }

    companion object {
        const val maxResendCount = 5
    }
}
