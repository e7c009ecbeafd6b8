/*
 * Reacts to a fee-charge flag for a cheque request. When the flag is true, it clears the
 * fragment's submitting state and shows the charged-account service-unavailable message through a
 * static helper found at run time. The helper's class, its three parameter types and its name are
 * each rebuilt from a string by a separate code-point loop. They are then resolved with
 * Class.forName and getDeclaredMethod. The helper is called with the context, an empty string and
 * the message, and the Observable it returns is subscribed with no handlers, so its result is
 * ignored.
 */
package app.ui

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R

/**
 * When invoked with true, clears the submitting flag and passes the
 * charged-account service-unavailable message to a static helper that is
 * looked up by reflection; the returned Observable is subscribed.
 */
internal class ServiceUnavailableHandler(private val fragment: ChequeFragment): ((Boolean?) -> Unit) {

    /**
     * A null flag throws NullPointerException at the !!, and false does nothing at all.
     */
    override fun invoke(isChargedFee: Boolean?) {
        if (isChargedFee!!) {
            // The cast assumes the fragment's view model is a ChequeViewModel and throws
            // ClassCastException otherwise. isSubmitting is cleared before any lookup, so it is
            // already false even if a later step throws.
            val viewModel = fragment.viewModel as ChequeViewModel
            viewModel.isSubmitting.value = false

            // The context may be null and is passed to the helper unchanged.
            val context: Context? = fragment.getContext()
            val message = fragment.getString(R.string.text_cheque_service_unavailable_charged_account_message)

            // Target class, parameter types and method name are stored encoded
            val encodedClassName = ""
            val classKey = (KeySeed.value() xor 0x473f).toShort()
            val classStep = (KeySeed.value() xor 0x7399).toShort()
            val classChars = IntArray(encodedClassName.length)
            val classReader = CodePointReader(encodedClassName)
            var classLength = 0
            // Each code point is shifted through CharCodec by a CipherKeys.table entry picked by
            // position modulo the table size, XORed with classLength * classStep + classKey.
            // classLength counts the code points written, and only that prefix becomes the name.
            while (classReader.hasNext()) {
                val c = classReader.next()
                val codec = CharCodec.of(c)
                val key = CipherKeys.table[classLength % CipherKeys.table.size]
                classChars[classLength] = codec.fromCode(codec.toCode(c) - (key.toInt() xor (classLength * classStep + classKey)))
                classLength++
            }
            // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve.
            val targetClass = Class.forName(String(classChars, 0, classLength))

            val encodedFirstType = ""
            val firstKey = (KeySalt.value() xor 0xffffb245.toInt()).toShort()
            val firstStep = (KeySalt.value() xor 0xffff9a87.toInt()).toShort()
            val firstChars = IntArray(encodedFirstType.length)
            val firstReader = CodePointReader(encodedFirstType)
            var firstLength = 0
            while (firstReader.hasNext()) {
                val c = firstReader.next()
                val codec = CharCodec.of(c)
                val key = CipherKeys.table[firstLength % CipherKeys.table.size]
                // Unlike the class-name loop, this adds the offset instead of subtracting it, and
                // the key term uses firstKey twice.
                firstChars[firstLength] = codec.fromCode((key.toInt() xor (firstKey + firstKey + firstLength * firstStep)) + codec.toCode(c))
                firstLength++
            }
            val firstType = Class.forName(String(firstChars, 0, firstLength))

            val encodedSecondType = ""
            val secondKey = (KeyMask.value() xor -22314).toShort()
            val secondStep = (KeyMask.value() xor -10029).toShort()
            val secondChars = IntArray(encodedSecondType.length)
            val secondReader = CodePointReader(encodedSecondType)
            var secondLength = 0
            while (secondReader.hasNext()) {
                val c = secondReader.next()
                val codec = CharCodec.of(c)
                // No table entry is used here: secondKey plus the position plus secondStep is
                // subtracted from each code.
                secondChars[secondLength] = codec.fromCode(codec.toCode(c) - (secondKey + secondLength) - secondStep)
                secondLength++
            }
            val secondType = Class.forName(String(secondChars, 0, secondLength))

            val encodedThirdType = ""
            val thirdKey = (KeyOffset.value() xor 0xffff9094.toInt()).toShort()
            val thirdStep = (KeyOffset.value() xor 0xffff9d93.toInt()).toShort()
            val thirdChars = IntArray(encodedThirdType.length)
            val thirdReader = CodePointReader(encodedThirdType)
            var thirdLength = 0
            while (thirdReader.hasNext()) {
                val c = thirdReader.next()
                val codec = CharCodec.of(c)
                // Same shape as the loop above, except thirdStep is added back rather than
                // subtracted.
                thirdChars[thirdLength] = codec.fromCode(codec.toCode(c) - (thirdKey + thirdLength) + thirdStep)
                thirdLength++
            }
            val thirdType = Class.forName(String(thirdChars, 0, thirdLength))

            // The order of these values must match firstType, secondType and thirdType in the
            // getDeclaredMethod call below.
            val args = arrayOf<Any?>(context, "", message)

            val encodedMethodName = ""
            val methodKey = (KeySalt.value() xor 0xfffff54f.toInt()).toShort()
            val methodChars = IntArray(encodedMethodName.length)
            val methodReader = CodePointReader(encodedMethodName)
            var methodLength = 0
            while (methodReader.hasNext()) {
                val c = methodReader.next()
                val codec = CharCodec.of(c)
                // The name uses only methodKey XOR the position, added to each code.
                methodChars[methodLength] = codec.fromCode((methodKey.toInt() xor methodLength) + codec.toCode(c))
                methodLength++
            }
            val method: Method = targetClass.getDeclaredMethod(String(methodChars, 0, methodLength), firstType, secondType, thirdType)

            // setAccessible lets a non-public helper be called with a null receiver, as for a
            // static method. InvocationTargetException is unwrapped so that the helper's own
            // exception reaches the caller.
            val result = try {
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as Observable<*>).subscribe()
        }
    }

}
