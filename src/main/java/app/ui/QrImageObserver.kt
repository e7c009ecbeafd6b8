package app.ui

import android.widget.Toast
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.R

// The KHQR popup's "save to gallery": progress while the image is written, then a word that it is saved.
class QrImageObserver(private val popup: KhqrPopup) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
        popup.disposables.add(d)
        popup.viewModel.isShowProgress.value = true
    }

    override fun onNext(saved: Boolean) {
        popup.viewModel.isShowProgress.value = false
        if (saved) {
            Toast.makeText(popup.context, R.string.text_success_msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(e: Throwable) {
        popup.viewModel.isShowProgress.value = false
    }

    override fun onComplete() {
    }
}
