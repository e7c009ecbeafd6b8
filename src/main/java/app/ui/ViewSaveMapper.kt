/*
 * Maps a view to an observable source that captures the view as a bitmap and saves it to the
 * gallery under a generated file name, emitting true on success. Nothing runs until a subscriber
 * arrives; then capture and save run on the subscribing thread, and a failure in either step goes
 * to onError.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

private class ViewSaveMapper(private val owner: AmountInputFragment) :
    Function<View, ObservableSource<out Boolean>> {

    fun saveImage(view: View): ObservableSource<out Boolean> {
        val fragment = owner
        // Work is deferred to subscription, so each subscriber triggers its own capture and save.
        return ObservableSource<Boolean> { observer -> saveViewImage(fragment, view, observer) }
    }

    private fun saveViewImage(fragment: AmountInputFragment, view: View, observer: Observer<in Boolean>) {
        val context: Context?
        val bitmap: Bitmap
        try {
            context = fragment.context
            bitmap = ScreenshotUtils.captureViewBitmap(view)
        } catch (error: Exception) {
            observer.onError(error)
            return
        }
        val name = NameCipher.decode("", (PrimarySeed.value() xor 0xc2e).toShort())
        try {
            // The file name is generated from the decoded prefix above.
            ShareHelper.saveBitmapToGallery(context, bitmap, ScreenshotUtils.generateFileName(name))
            observer.onNext(true)
        } catch (error: Exception) {
            observer.onError(error)
        }
    }

    override fun apply(view: View): ObservableSource<out Boolean> {
        return saveImage(view)
    }
}
