/*
 * Used as an RxJava mapping function. For each item it saves a screenshot of the owner fragment's
 * snackbar view to the gallery, under a generated file name, and then returns an Observable that
 * emits 1.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class PostCheckMapper<T, R : Any> internal constructor(private val owner: BakongTransferResultFragment3) :
    Function<Any, R> {
    fun checkAndEmit(i: Int): ObservableSource<out Int> {
        ShareHelper.saveBitmapToGallery(
            owner.requireContext(),
            ScreenshotUtils.measureAndCaptureView(
                BakongTransferResultFragment3.getSnackbarViewOf(owner)
            ),
            ScreenshotUtils.generateFileName("")
        )
        return Observable.just(1)
    }

    override fun apply(o: Any): R {
        // The input must be a Number, or the cast throws. The returned ObservableSource is cast to
        // R unchecked, so R has to fit that type, for example in a flatMap.
        return (checkAndEmit((o as Number).toInt())) as R
    }
}
