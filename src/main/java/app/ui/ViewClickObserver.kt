/*
 * Observes a View from a stream started by a KhqrPopup, saving the view to a file on success and
 * showing a system error message on failure. Subscribing registers the disposable with the popup
 * and turns the progress indicator on. The value, error and completion callbacks each turn it back
 * off. The error path finds its message helper class and method by reflection from encoded names,
 * then subscribes to the Observable that the helper returns.
 */
package app.ui

import android.content.Context
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class ViewClickObserver internal constructor(private val popup: KhqrPopup) : Observer<View> {
    override fun onSubscribe(d: Disposable) {
        // Adding the disposable to the popup's collection ties this subscription's cleanup to
        // whenever that collection is disposed.
        popup.disposables.add(d)
        popup.viewModel.isShowProgress.value = true
    }

    override fun onNext(it: View) {
        // Progress is hidden before the save starts. A file name is generated on each call.
        popup.viewModel.isShowProgress.value = false
        ScreenshotUtils.saveViewToFile(
            popup.context,
            it,
            ScreenshotUtils.generateFileName("")
        )

    }

    override fun onError(e: Throwable) {
        popup.viewModel.isShowProgress.value = false
        val context: Context = popup.context

        // The message helper is looked up by encoded class and method names
        val classSeed = (SaltSeed.value() xor 0xbf41).toShort()
        val classStep = (SaltSeed.value() xor 0xb1d4).toShort()
        val classCodes = IntArray("".length)
        val classStream = CharStream("")
        var classLength = 0
        while (classStream.hasMore()) {
            val ch = classStream.nextChar()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val key = TableDecoder.KEYS[classLength % TableDecoder.KEYS.size]
            classCodes[classLength] =
                codec.fromCode(code - (key.toInt() xor (classLength * classStep + classSeed)))
            classLength++
        }
        val messageClass = Class.forName(String(classCodes, 0, classLength))

        val contextSeed = SaltSeed.value()
        // These parameter types mirror args below: a class looked up by name for the context, then
        // two int resource ids.
        val parameterTypes = arrayOf(
            Class.forName(
                StringPairDecoder.unmask(
                    "",
                    (contextSeed xor 0x294b.inv()).toShort(),
                    (SaltSeed.value() xor 0xad5d).toShort()
                )
            ),
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )
        // R.string.remind and R.string.system_error are passed as the two int arguments, in that
        // order.
        val args = arrayOf<Any>(context, R.string.remind, R.string.system_error)

        // The method name uses a simpler shift than the class name: each code minus the seed plus
        // the position, minus a fixed offset.
        val nameSeed = (PadSeed.value() xor 0x7c99).toShort()
        val nameOffset = (PadSeed.value() xor 0x4051).toShort()
        val nameCodes = IntArray("".length)
        val nameStream = CharStream("")
        var nameLength = 0
        while (nameStream.hasMore()) {
            val ch = nameStream.nextChar()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            nameCodes[nameLength] = codec.fromCode(code - (nameSeed + nameLength) - nameOffset)
            nameLength++
        }
        val showMessage = messageClass.getDeclaredMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        // Unwrapping the InvocationTargetException lets the helper's own exception propagate out
        // of onError.
        val message = try {
            showMessage.isAccessible = true
            showMessage.invoke(null, *args)
        } catch (e1: InvocationTargetException) {
            throw e1.cause!!
        }
        (message as Observable<*>).subscribe()
    }

    /**
     * Completion only clears progress; nothing is saved unless onNext ran.
     */
    override fun onComplete() {
        popup.viewModel.isShowProgress.value = false
    }
}
