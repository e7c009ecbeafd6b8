/*
 * Handles a refresh request using the transfer amount screen's customer info. No customer info
 * does nothing, a non-empty customer id refreshes the views, and a null or empty id opens a dialog
 * from the title, message and confirm strings. The dialog method is found through names rebuilt
 * from seed-derived keys and is invoked with no receiver. Its Observable result is then subscribed
 * with a FinishOnResultObserver bound to the fragment.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R

class TransferOutChecker internal constructor(private val owner: TransferAmountFragment) : RefreshListener {

    override fun onRefreshRequested() {
        if (owner.viewModel.customerInfo != null) {
            if (!owner.viewModel.customerInfo?.customerId.isNullOrEmpty()) {
                owner.refreshViews()
            } else {
                val context = owner.requireContext()
                val title = owner.getString(R.string.dialog_warring_title)
                val message = owner.getString(R.string.transfer_out_account_not_found)
                val confirm = owner.getString(R.string.dialog_confirm)

                // The alert dialog's class, parameter types and method name are resolved by reflection.
                val classKey = (KeySeed.value() xor -29160).toShort()
                // Each key is a seed value xor a constant, cut to 16 bits by toShort. The loop
                // decodes each code point, adds key xor (index*step) and re-encodes it, so index 3
                // adds key xor 3*step.
                val classStep = (KeySeed.value() xor -12522).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val code = classReader.next()
                    val codec = CharCodec.forCode(code)
                    classCodes[classLength] = codec.encode((classKey.toInt() xor classLength * classStep) + codec.decode(code))
                    classLength++
                }
                // The first classLength rebuilt code points form the class name, and Class.forName
                // throws if no such class loads.
                val dialogClass = Class.forName(String(classCodes, 0, classLength))

                val firstParamKey = (KeySeed.value() xor -21766).toShort()
                val firstParamCodes = IntArray("".length)
                val firstParamReader = CodePointReader("")
                var firstParamLength = 0
                while (firstParamReader.hasNext()) {
                    val code = firstParamReader.next()
                    val codec = CharCodec.forCode(code)
                    // Here the shift is the key plus the index, so it grows by one per character
                    // and uses no step value.
                    firstParamCodes[firstParamLength] = codec.encode(firstParamKey + firstParamLength + codec.decode(code))
                    firstParamLength++
                }
                val firstParamType = Class.forName(String(firstParamCodes, 0, firstParamLength))

                val secondParamKey = (KeySeed.value() xor -1500).toShort()
                val secondParamStep = (KeySeed.value() xor -24222).toShort()
                val secondParamCodes = IntArray("".length)
                val secondParamReader = CodePointReader("")
                var secondParamLength = 0
                while (secondParamReader.hasNext()) {
                    val code = secondParamReader.next()
                    val codec = CharCodec.forCode(code)
                    // This loop subtracts key xor (index*step) instead of adding it.
                    secondParamCodes[secondParamLength] = codec.encode(codec.decode(code) - (secondParamKey.toInt() xor secondParamLength * secondParamStep))
                    secondParamLength++
                }
                val secondParamType = Class.forName(String(secondParamCodes, 0, secondParamLength))

                val thirdParamKey = (MaskSeed.value() xor 0x1746).toShort()
                val thirdParamSeed = MaskSeed.value()
                // The third type's name comes directly from StringCipher.decrypt with two
                // MaskSeed-derived shorts.
                val thirdParamType = Class.forName(StringCipher.decrypt("", thirdParamKey, (thirdParamSeed xor 0x513d).toShort()))

                val fourthParamKey = (ShiftSeed.value() xor 24042).toShort()
                val fourthParamCodes = IntArray("".length)
                val fourthParamReader = CodePointReader("")
                var fourthParamLength = 0
                while (fourthParamReader.hasNext()) {
                    val code = fourthParamReader.next()
                    val codec = CharCodec.forCode(code)
                    // The shift here is three times the key plus the index, so index 2 adds
                    // 3*key+2.
                    fourthParamCodes[fourthParamLength] = codec.encode(fourthParamKey * 3 + fourthParamLength + codec.decode(code))
                    fourthParamLength++
                }
                val fourthParamType = Class.forName(String(fourthParamCodes, 0, fourthParamLength))

                val args = arrayOf<Any?>(context, title, message, confirm)

                val methodKey = (SaltSeed.value() xor -1400).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val code = methodReader.next()
                    val codec = CharCodec.forCode(code)
                    val tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.size]
                    // KeyTable entries cycle by index modulo the table size, so with four entries
                    // index 5 uses entry 1. Because xor binds looser than +, the value subtracted
                    // is tableKey xor (methodKey+index).
                    methodCodes[methodLength] = codec.encode(codec.decode(code) - (tableKey.toInt() xor methodKey + methodLength))
                    methodLength++
                }
                // Only methods declared on that class itself match, by name and by all four
                // parameter types, in the same order as args.
                val method = dialogClass.getDeclaredMethod(
                    String(methodCodes, 0, methodLength),
                    firstParamType, secondParamType, thirdParamType, fourthParamType
                )
                val result = try {
                    method.isAccessible = true
                    // A null receiver needs a static method, and isAccessible lets a non-public
                    // method be called.
                    method.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    // Unwrapping passes the method's own exception to the caller instead of the
                    // reflection wrapper.
                    throw e.cause!!
                }
                (result as Observable<*>).subscribe(FinishOnResultObserver(owner) as Observer<in Any?>)
            }
        }
    }
}
