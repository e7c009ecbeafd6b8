/*
 * On a true result, turns off the password view model's loading state and finds a static method by
 * reflection, using names decoded at run time. It calls that method with the context, a decoded
 * argument and the current error message. The Observable it returns is subscribed with
 * ResultConsumer, and the subscription joins the owner's disposables. A false result does nothing.
 */
package app.ui

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.InvocationTargetException

internal class LoanSubmitAction(
    private val owner: PasswordFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        handleResult(success)
    }

    fun handleResult(b: Boolean) {
        if (b) {
            val viewModel = owner.viewModel as CountryCodeViewModel
            // Loading is switched off before the reflective call, so it stays off even if the
            // lookup throws.
            viewModel.loading.value = false
            val disposable: CompositeDisposable = owner.disposables
            val context: Context? = owner.context
            // The error message must be a non-null String, or this cast throws before any lookup.
            val methodValue = (owner.viewModel as CountryCodeViewModel).errorMessage.value
                    as String

            val argument = StringUnmasker.unmask(
                "",
                (KeySeed.value() xor 0xe1d0).toShort(),
                (KeySeed.value() xor 0x8a1c).toShort()
            )

            // The target class, its parameter types and the method name are decoded at run time
            val classShift = (KeyMask.value() xor 0xcebc).toShort()
            val classOffset = (KeyMask.value() xor 0x8a29).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val c = classReader.next()
                val codec = CharCodec.of(c)
                // Each code point at position i is lowered by classShift + i and raised by
                // classOffset. Index 0 shifts by classOffset - classShift, and index 1 shifts by
                // one less.
                classCodes[classLength] =
                    codec.fromCode(codec.toCode(c) - (classShift + classLength) + classOffset)
                classLength++
            }
            val targetClass = Class.forName(String(classCodes, 0, classLength))

            val firstTypeKey = (KeyMask.value() xor 0x8578).toShort()
            val firstTypeCodes = IntArray("".length)
            val firstTypeReader = CodePointReader("")
            var firstTypeLength = 0
            while (firstTypeReader.hasNext()) {
                val c = firstTypeReader.next()
                val codec = CharCodec.of(c)
                firstTypeCodes[firstTypeLength] =
                    codec.fromCode((firstTypeLength xor firstTypeKey.toInt()) + codec.toCode(c))
                firstTypeLength++
            }
            val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))

            val secondTypeShift = (KeyMask.value() xor 0xc7af).toShort()
            val secondTypeOffset = (KeyMask.value() xor 0xda70).toShort()
            val secondTypeCodes = IntArray("".length)
            val secondTypeReader = CodePointReader("")
            var secondTypeLength = 0
            while (secondTypeReader.hasNext()) {
                val c = secondTypeReader.next()
                val codec = CharCodec.of(c)
                secondTypeCodes[secondTypeLength] =
                    codec.fromCode(secondTypeShift + secondTypeLength + codec.toCode(c) + secondTypeOffset)
                secondTypeLength++
            }
            val secondType = Class.forName(String(secondTypeCodes, 0, secondTypeLength))

            val thirdType = Class.forName(
                StringUnscrambler.unscramble(
                    "",
                    (KeySalt.value() xor 0xafc2).toShort(),
                    (KeySalt.value() xor 0xe10a).toShort()
                )
            )

            // The lookup needs exactly these three parameter types; if they don't match, it throws
            // NoSuchMethodException.
            val method = targetClass.getDeclaredMethod(
                StringShifter.shift("", (KeyMask.value() xor 0x85b6).toShort()),
                firstType, secondType, thirdType
            )
            val observable = try {
                method.isAccessible = true
                // The null receiver means the method must be static. Setting isAccessible lets a
                // non-public method be called.
                method.invoke(null, context, argument, methodValue)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the method's own exception instead of the reflection
                // wrapper.
                throw e.cause!!
            }
            // Adding the subscription to the owner's CompositeDisposable ties its lifetime to the
            // owner. A result that is not an Observable fails the cast.
            disposable.add((observable as Observable<*>).subscribe(ResultConsumer(owner)))
        }
    }
}

/**
 * The consumer of the error dialog that [LoanSubmitAction] shows on the forgotten password form: its
 * answer ends the step, as the error dialogs of the OTP steps do ([PermissionResultConsumer]).
 */
internal fun ResultConsumer(owner: PasswordFragment): Consumer<Any> =
    Consumer<Any> { (owner.activity as? FirstLoginActivity)?.finishWithResult() }
