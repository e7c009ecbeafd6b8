/*
 * Receives a view from an Rx stream and hides the fragment's progress bar on every signal. It
 * saves each emitted view to a file and goes to the splash screen on error.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ButtonClickObserver(private val presenter: AmountInputFragment) : Observer<View> {
    override fun onComplete() {
        presenter.hideProgressbar()
    }

    override fun onError(e: Throwable) {
        presenter.hideProgressbar()
        presenter.gotoSplashScreen()
    }

    override fun onNext(view: View) {
        presenter.hideProgressbar()

        ScreenshotUtils.saveViewToFile(
            AmountInputFragment.getHostContext(presenter),
            view,
            ScreenshotUtils.generateFileName(
                ""
            )
        )
    }

    override fun onSubscribe(d: Disposable) {
        // Added to the fragment's disposables so that the subscription can be disposed along with
        // them.
        AmountInputFragment.getDisposables(presenter).add(d)
    }
}
