/*
 * Drives AmountInputFragment's progress bar from a Boolean stream. Every item, error and
 * completion hides the bar, and an error also moves to the splash screen. On each item,
 * handleResult ignores the Boolean and rebuilds a class name, a parameter type name and a method
 * name from seed-derived shifts. It then invokes that static method with the fragment's context
 * and subscribes to the returned Observable with no handlers. The upstream Disposable is added to
 * the fragment's disposables.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.InvocationTargetException

class ProgressObserver2 internal constructor(private val presenter: AmountInputFragment) : Observer<Boolean> {

    override fun onNext(data: Boolean) {
        handleResult(data)
    }

    override fun onSubscribe(d: Disposable) {
        AmountInputFragment.getDisposables(presenter).add(d)
    }

    fun handleResult(data: Boolean) {
        // Hidden first, so the bar is gone even if the reflective lookup below throws.
        presenter.hideProgressbar()
        val context = AmountInputFragment.getContext(presenter)

        // A static method resolved at runtime returns an Observable that is subscribed to
        val classKey = (SaltSeed.value() xor 0xffffc97c.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            classCodes[classIndex] = codec.fromCode(classKey + classKey + classKey + classIndex + codec.toCode(codePoint))
            classIndex++
        }
        val clazz = Class.forName(String(classCodes, 0, classIndex))
        // The single null slot is filled below, and the cast at getDeclaredMethod relies on that.
        val argClasses = arrayOfNulls<Class<*>>(1)
        val argKey = (MixSeed.value() xor 0x7489).toShort().toInt()
        val argCodes = IntArray("".length)
        val argReader = CodePointReader("")
        var argIndex = 0
        while (argReader.hasNext()) {
            val codePoint = argReader.next()
            val codec = CharCodec.of(codePoint)
            // Parameter-type codes subtract the key plus the index, XORed with the KEY_TABLE
            // entry.
            val mask = (argKey + argIndex) xor
                StringDecoder.KEY_TABLE[argIndex % StringDecoder.KEY_TABLE.size].toInt()
            argCodes[argIndex] = codec.fromCode(codec.toCode(codePoint) - mask)
            argIndex++
        }
        argClasses[0] = Class.forName(String(argCodes, 0, argIndex))
        val methodArgs = arrayOf<Any?>(context)
        val methodKey = (OffsetSeed.value() xor 0x5efb).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.of(codePoint)
            // Method-name codes subtract three times the key plus the index.
            methodCodes[methodIndex] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodKey + methodKey + methodIndex))
            methodIndex++
        }

        val method = clazz.getDeclaredMethod(
            String(methodCodes, 0, methodIndex),
            *(argClasses as Array<Class<*>>)
        )
        // The cause is rethrown unwrapped. The returned Observable is subscribed without handlers,
        // so its items are discarded and its Disposable is not kept.
        val result = try {
            method.isAccessible = true
            method.invoke(null, *methodArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    override fun onError(e: Throwable) {
        // After hiding the bar, an error leaves for the splash screen.
        presenter.hideProgressbar()
        presenter.gotoSplashScreen()
    }

    override fun onComplete() {
        presenter.hideProgressbar()
    }
}
