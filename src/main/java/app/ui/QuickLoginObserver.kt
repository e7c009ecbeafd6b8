package app.ui

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

class QuickLoginObserver internal constructor(
        private val owner: QuickLoginRepository3,
        private val callback: QuickLoginListener
) : SingleObserver<QuickLoginInfo> {

    override fun onSubscribe(d: Disposable) {
        owner.compositeDisposable.add(d)
    }

    override fun onSuccess(info: QuickLoginInfo) {
        callback.onQuickLoginReceived(info)
    }

    override fun onError(error: Throwable) {
        callback.onError(error)
    }
}
