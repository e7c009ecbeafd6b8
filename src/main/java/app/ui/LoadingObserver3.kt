/*
 * Drives a progress flag from an Rx subscription and, once a Boolean result or an error arrives,
 * calls a static method found by reflection and subscribes to the Observable it returns.
 * onSubscribe registers the disposable with the popup and shows progress, while onNext, onError
 * and onComplete each hide it. The class, parameter type and method names are rebuilt from stored
 * strings with per-character key loops before lookup. The success path passes only the context,
 * and the error path passes the context plus two string resource ids.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

/**
 * Observer that updates the loading state and, on result or error, calls a static helper
 * resolved by reflection and subscribes to the returned [Observable].
 */
class LoadingObserver3(val viewModel: KhqrPopup) : Observer<Any> {

    /**
     * Registering the disposable in the popup's collection lets that collection dispose this
     * subscription together with its others.
     */
    override fun onSubscribe(d: Disposable) {
        KhqrPopup.getDisposables(viewModel).add(d)
        KhqrPopup.getViewModel(viewModel)
            .isShowProgress
            .setValue(true)
    }

    override fun onNext(baseData: Any) {
        // The cast assumes every emitted item is a Boolean, and any other type throws
        // ClassCastException here.
        handleResult(baseData as Boolean)
    }

    fun handleResult(data: Boolean) {
        KhqrPopup.getViewModel(viewModel)
            .isShowProgress
            .setValue(false)
        val context = KhqrPopup.getContext(viewModel)

        // Class and method names are stored encoded
        val classSeed = (BaseSeed.value() xor -14990).toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each character is shifted back by the seed plus its position, so the key grows by
            // one per index.
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classSeed + classLength))
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))

        val paramSeed = (SaltSeed.value() xor 0x144).toShort()
        val paramChars = IntArray("".length)
        val paramReader = CodePointReader("")
        var paramLength = 0
        while (paramReader.hasNext()) {
            val codePoint = paramReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Here the per-position key is the index xor the seed rather than a sum.
            paramChars[paramLength] = codec.encode(codec.decode(codePoint) - (paramLength xor paramSeed.toInt()))
            paramLength++
        }
        val paramClass = Class.forName(String(paramChars, 0, paramLength))

        val nameSeed = (MixSeed.value() xor 0x4de4).toShort()
        val nameChars = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The key mixes the table entry, wrapping over the table size, with twice the seed
            // plus the index, and it is added to the character rather than subtracted.
            val key = KeyTable.keys[nameLength % KeyTable.keys.size].toInt() xor (nameSeed + nameSeed + nameLength)
            nameChars[nameLength] = codec.encode(key + codec.decode(codePoint))
            nameLength++
        }
        // getDeclaredMethod finds only methods declared on that class itself, not inherited ones,
        // and needs the exact parameter type resolved above.
        val method = targetClass.getDeclaredMethod(String(nameChars, 0, nameLength), paramClass)
        val result = try {
            method.isAccessible = true
            // The null receiver means the target must be static, and setting isAccessible allows
            // it to be non-public.
            method.invoke(null, context)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the helper's own exception instead of the reflection wrapper,
            // and the !! throws NullPointerException if no cause is set.
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    override fun onError(e: Throwable) {
        KhqrPopup.getViewModel(viewModel)
            .isShowProgress
            .setValue(false)
        val context = KhqrPopup.getContext(viewModel)
        // The class name here comes from a single TextCipher.reveal call instead of an inline
        // loop.
        val targetClass = Class.forName(TextCipher.reveal("", (SaltSeed.value() xor 0x56bf).toShort()))

        val paramSeed = (MaskSeed.value() xor 23466).toShort()
        val paramChars = IntArray("".length)
        val paramReader = CodePointReader("")
        var paramLength = 0
        while (paramReader.hasNext()) {
            val codePoint = paramReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val key = (paramSeed + paramLength) xor KeyTable.keys[paramLength % KeyTable.keys.size].toInt()
            paramChars[paramLength] = codec.encode(codec.decode(codePoint) - key)
            paramLength++
        }
        val contextClass = Class.forName(String(paramChars, 0, paramLength))
        // The order must match the lookup below: the context first, then the remind and
        // system_error resource ids.
        val args = arrayOf<Any?>(context, R.string.remind, R.string.system_error)

        val nameSeed = (MaskSeed.value() xor 24509).toShort()
        val nameChars = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The key here is three times the seed plus the index.
            val key = nameSeed + nameSeed + nameSeed + nameLength
            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - key)
            nameLength++
        }
        // javaPrimitiveType gives int, so the lookup matches a method taking primitive ints, and
        // invoke unboxes the Integer ids in args.
        val method = targetClass.getDeclaredMethod(
            String(nameChars, 0, nameLength),
            contextClass,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )
        val result = try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (e1: InvocationTargetException) {
            throw e1.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    /**
     * Completion only hides the progress, because the reflective call happens in onNext or
     * onError.
     */
    override fun onComplete() {
        KhqrPopup.getViewModel(viewModel)
            .isShowProgress
            .setValue(false)
    }
}
