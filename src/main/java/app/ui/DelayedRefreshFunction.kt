/*
 * An RxJava Function that, for each numeric input, saves a screenshot of the owner fragment's
 * result view to the gallery and then emits the single value 1.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class DelayedRefreshFunction<T, R>(private val owner: BakongTransferResultFragment) :
    Function<Any, ObservableSource<out Int>> {
    override fun apply(o: Any): ObservableSource<out Int> {
        // The input must be a Number or the cast throws ClassCastException; its value reaches
        // requestRefresh, which does not use it.
        return requestRefresh((o as Number).toInt())
    }

    fun requestRefresh(i: Int): ObservableSource<out Int> {
        // The save runs synchronously inside apply, on whatever thread the Rx chain calls it from,
        // before the Observable is built.
        ShareHelper.saveBitmapToGallery(
            owner.requireContext(), ScreenshotUtils.measureAndCaptureView(
                owner.getResultView()
            ), ScreenshotUtils.generateFileName("")
        )
        return Observable.just(1)
    }
}
