/*
 * After an OTP status callback, prepares the next screen of the first-login flow. On a zero return
 * code it creates an OtpFragment3 and fills its argument bundle with the OTP prefix, the trimmed
 * text of five fields from the PasswordFragment binding, the phone flag and the email. Each bundle
 * key is computed at run time, either through a decoder helper or by an inline character loop. It
 * then looks up a helper method by reflection and calls it with the parent fragment manager, the
 * new fragment and the layout_first_login container id.
 */
package app.ui

import android.os.Bundle
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.jvm.internal.Intrinsics

class FirstLoginHandler internal constructor(private val fragment: PasswordFragment) : OtpStatusListener {
    override fun onAction(otpStatus: OtpStatusResponse) {
        // Only a zero code goes ahead; any other code returns without showing anything or
        // reporting it.
        if (otpStatus.returnMessage.code == 0) {
            val fm = fragment.parentFragmentManager
            val otpFragment = OtpFragment3()
            val bundle = Bundle()

            // The OTP prefix goes in under a key that StringDecoder.unscramble builds from two
            // values derived from SaltSource.
            bundle.putString(
                StringDecoder.unscramble(
                    "",
                    (SaltSource.value() xor 0xffffb19e.toInt()).toShort(),
                    (SaltSource.value() xor 0xffffd29c.toInt()).toShort()
                ),
                otpStatus.otpPrefix
            )

            // The fragment's binding is a lateinit property; each read fails the same way when it is not set yet.
            val firstBinding = PasswordFragment.getBinding(fragment)
            // One property name serves as the exception message for all five binding checks below.
            val bindingName = StringDecoder.unmask("", (SeedSource.value() xor -12324).toShort())
            if (firstBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val firstVal = firstBinding!!.firstField.text.toString().trim()
            // This key is built one character at a time: each code is shifted by offset + shift +
            // its index, so the character at index 2 moves by offset + shift + 2. The array is
            // sized from the same string the cursor walks, so the index never goes past its end.
            val firstKeyOffset = (SeedSource.value() xor 0xffffcb6e.toInt()).toShort()
            val firstKeyShift = (SeedSource.value() xor -8031).toShort()
            val firstKeyCodes = IntArray("".length)
            val firstKeyCursor = CharCursor("")
            var firstKeyLength = 0
            while (firstKeyCursor.hasNext()) {
                val c = firstKeyCursor.next()
                val mapper = CharMapper.of(c)
                firstKeyCodes[firstKeyLength] =
                    mapper.fromCode(firstKeyOffset + firstKeyLength + mapper.toCode(c) + firstKeyShift)
                firstKeyLength++
            }
            bundle.putString(String(firstKeyCodes, 0, firstKeyLength), firstVal)

            val secondBinding = PasswordFragment.getBinding(fragment)
            if (secondBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val secondVal = secondBinding!!.secondField.text.toString().trim()
            // Here each code moves by base XOR (index * step); at index 0 the product is 0, so the
            // first character moves by base alone.
            val secondKeyBase = (SeedSource.value() xor 0xffffa54c.toInt()).toShort()
            val secondKeyStep = (SeedSource.value() xor 0xffffda63.toInt()).toShort()
            val secondKeyCodes = IntArray("".length)
            val secondKeyCursor = CharCursor("")
            var secondKeyLength = 0
            while (secondKeyCursor.hasNext()) {
                val c = secondKeyCursor.next()
                val mapper = CharMapper.of(c)
                val stepped = secondKeyLength * secondKeyStep
                secondKeyCodes[secondKeyLength] = mapper.fromCode((secondKeyBase.toInt() xor stepped) + mapper.toCode(c))
                secondKeyLength++
            }
            bundle.putString(String(secondKeyCodes, 0, secondKeyLength), secondVal)

            val thirdBinding = PasswordFragment.getBinding(fragment)
            if (thirdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val thirdVal = thirdBinding!!.thirdField.text.toString().trim()
            // The third key shifts each code by base plus its index, so each later character moves
            // one step further.
            val thirdKeyBase = (SaltSource.value() xor -3875).toShort()
            val thirdKeyCodes = IntArray("".length)
            val thirdKeyCursor = CharCursor("")
            var thirdKeyLength = 0
            while (thirdKeyCursor.hasNext()) {
                val c = thirdKeyCursor.next()
                val mapper = CharMapper.of(c)
                thirdKeyCodes[thirdKeyLength] = mapper.fromCode(thirdKeyBase + thirdKeyLength + mapper.toCode(c))
                thirdKeyLength++
            }
            bundle.putString(String(thirdKeyCodes, 0, thirdKeyLength), thirdVal)

            val fourthBinding = PasswordFragment.getBinding(fragment)
            if (fourthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val fourthVal = fourthBinding!!.fourthField.text.toString().trim()
            // The fourth and fifth values use keys from TextDecoder and LiteralDecoder, each
            // called with two values derived from one source.
            bundle.putString(
                TextDecoder.unscramble(
                    "",
                    (NonceSource.value() xor 0x7837).toShort(),
                    (NonceSource.value() xor 0x4a45).toShort()
                ),
                fourthVal
            )

            val fifthBinding = PasswordFragment.getBinding(fragment)
            if (fifthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val fifthVal = fifthBinding!!.fifthField.text.toString().trim()
            bundle.putString(
                LiteralDecoder.unscramble(
                    "",
                    (PadSource.value() xor 0x2d1a).toShort(),
                    (PadSource.value() xor 0x45fb).toShort()
                ),
                fifthVal
            )
            // The phone flag and the email complete the bundle, which is attached before the
            // fragment is handed to the helper, so the helper receives a fragment with every
            // argument set.
            bundle.putBoolean(ConstantDecoder.unmask("", (MaskSource.value() xor 2697).toShort()), otpStatus.isKhPhone)
            bundle.putString(FieldDecoder.unmask("", (SeedSource.value() xor -16990).toShort()), otpStatus.email)
            otpFragment.arguments = bundle

            // The helper is found by getDeclaredMethod, so its declared parameters must be exactly
            // these two class types followed by a primitive int.
            val helperClass = Class.forName(SymbolDecoder.unmask("", (OffsetSource.value() xor -5418).toShort()))
            val firstTypeKey = (ShiftSource.value() xor 0x28dd).toShort()
            val firstTypeCodes = IntArray("".length)
            val firstTypeCursor = CharCursor("")
            var firstTypeLength = 0
            while (firstTypeCursor.hasNext()) {
                val c = firstTypeCursor.next()
                val mapper = CharMapper.of(c)
                // The type name is built by subtracting key + index from each code, the reverse of
                // the additions in the key loops above.
                firstTypeCodes[firstTypeLength] = mapper.fromCode(mapper.toCode(c) - (firstTypeKey + firstTypeLength))
                firstTypeLength++
            }
            val firstParamType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
            val secondParamType = Class.forName(ConstantDecoder.unshuffle("", (TweakSource.value() xor -11973).toShort()))
            val intClass = Integer.TYPE
            val party = helperClass.getDeclaredMethod(
                LiteralDecoder.unmask("", (PadSource.value() xor 0x25b2).toShort()),
                firstParamType,
                secondParamType,
                intClass
            )
            try {
                // Making the method accessible lets a non-public declared method be called.
                party.isAccessible = true
                // A null receiver works only for a static method; its arguments are the fragment
                // manager, the new fragment and the container id.
                party.invoke(null, fm, otpFragment, R.id.layout_first_login)
            } catch (e: InvocationTargetException) {
                // Unwrapping the reflection wrapper lets callers see the exception the helper
                // threw.
                throw e.cause!!
            }
        }
    }

    /**
     * Errors are only printed, and the user gets no feedback.
     */
    override fun onError(e: Throwable?) {
        e?.printStackTrace()
    }
}
