/*
 * An RxJava function that maps an emitted View to an ObservableSource. On each subscription, that
 * source captures the view as a bitmap. It then builds a file name from a decoded prefix and saves
 * the image to the gallery using the popup's context. Success is reported as true through onNext.
 * Any exception in these steps goes to onError. The work runs on the subscribing thread, once per
 * subscription.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ViewSaveMapper2<T, R>(
    private val source: KhqrPopup
) : Function<Any, ObservableSource<Boolean>> {
    override fun apply(o: Any): ObservableSource<Boolean> {
        return saveViewAsImage(o as View)
    }

    fun saveViewAsImage(view: View): ObservableSource<Boolean> {
        return ObservableSource<Boolean> { observer ->
            try {
                val context = KhqrPopup.getContext(source)
                val bitmap = ScreenshotUtils.measureAndCaptureView(view)
                // Decode the obfuscated argument for the generated file name
                val decodeKey = (0xffffff69.toInt() xor RandomSource2.nextInt()).toShort()
                val decodedCodePoints = IntArray("]~zprtle".length)
                val decodeReader = CodePointIterator("]~zprtle")
                var decodedLength = 0
                while (decodeReader.hasNext()) {
                    val codePoint = decodeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point's value is shifted up by the key plus its index. For
                    // example, key 3, index 2 and value 100 give 105.
                    decodedCodePoints[decodedLength] =
                        codec.fromValue(decodeKey + decodedLength + codec.toValue(codePoint))
                    decodedLength++
                }
                val filename = ScreenshotUtils.generateFileName(
                    String(decodedCodePoints, 0, decodedLength)
                )
                // Saving happens before true is emitted, so observers see true only after the save
                // call returns without throwing.
                ShareHelper.saveBitmapToGallery(context, bitmap, filename)
                observer.onNext(true)
            } catch (e: Exception) {
                // Context lookup, capture, name decoding and saving all report failure here rather
                // than throwing to the subscriber.
                observer.onError(e)
            }
        }
    }
}
