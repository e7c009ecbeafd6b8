/*
 * Shows an AccountResultFragment as the outcome reported to this callback. onError and onComplete
 * each build the fragment with a single boolean argument, false or true respectively. Each then
 * calls a static method found by reflection, passing the host's parent fragment manager, the
 * fragment and the common_layout container id. Class names, the argument key and the method name
 * are rebuilt at run time by decodeString or the shared decoder objects, keyed from seed values.
 * Nothing is kept between calls, so the two callbacks do not depend on each other's order.
 */
package app.ui

import android.os.Bundle
import kh.com.ucb.ebank.mobilebanking.R
import java.lang.reflect.InvocationTargetException

class DialogFragmentLauncher(
    private val hostFragment: OpenAccountFragment
) : ResultCallback11 {

    override fun onError(e: Throwable) {
        val fragmentManager = hostFragment.parentFragmentManager
        val resultFragment = AccountResultFragment()
        val bundle = Bundle()
        // The flag is stored as false here and as true in onComplete, so the two paths differ only
        // in this value.
        bundle.putBoolean(ShortKeyDecoder.decode("", (KeySeed.current() xor 0x5465).toShort()), false)
        resultFragment.arguments = bundle
        // Each key is a seed XORed with a constant, then cut to 16 bits and sign-extended. Low
        // bits of 0x8001 give -32767, so keys can be negative.
        val classKey = (SaltSeed.current() xor 0x78ee.inv()).toShort().toInt()
        val helperClass = Class.forName(decodeString("") { index, value -> value - (classKey + classKey + index) })
        val firstType = Class.forName(
            SingleKeyDecoder.decodeTypeName("", (XorSeed.current() xor 0xffffa22e.toInt()).toShort())
        )
        val typeKey = (IndexSeed.current() xor 0x6c41).toShort().toInt()
        val typeStep = (IndexSeed.current() xor 0x7de).toShort().toInt()
        val secondType = Class.forName(decodeString("") { index, value ->
            value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * typeStep + typeKey))
        })
        // The lookup needs the exact signature: two resolved classes, then a primitive int, in the
        // same order as the args below.
        val parameterTypes = arrayOf<Class<*>?>(firstType, secondType, Int::class.javaPrimitiveType)
        val args = arrayOf<Any?>(fragmentManager, resultFragment, R.id.common_layout)
        val methodKey = (ShiftSeed.current() xor 0x4856).toShort().toInt()
        val methodStep = (ShiftSeed.current() xor 0x57ff).toShort().toInt()
        val showMethod = helperClass.getDeclaredMethod(decodeString("") { index, value ->
            ((methodKey + methodKey + index * methodStep) xor KeyTable.values[index % KeyTable.values.size].toInt()) + value
        }, *parameterTypes)
        try {
            // getDeclaredMethod also finds non-public methods, and making the method accessible
            // lets invoke reach them. The null receiver means the target is static.
            showMethod.isAccessible = true
            showMethod.invoke(null, *args)
        } catch (ex: InvocationTargetException) {
            // Unwraps the reflection wrapper so the caller gets the exception thrown inside the
            // invoked method itself.
            throw ex.cause!!
        }
    }

    override fun onComplete() {
        val fragmentManager = hostFragment.parentFragmentManager
        val resultFragment = AccountResultFragment()
        val bundle = Bundle()
        val keyBase = (GuardSeed.current() xor 0x2c30.inv()).toShort().toInt()
        val keyShift = (GuardSeed.current() xor 0xffffd460.toInt()).toShort().toInt()
        // The key takes a different decoding path from onError's, and the value true marks the
        // success outcome.
        bundle.putBoolean(decodeString("") { index, value -> value - (keyBase + index) - keyShift }, true)
        resultFragment.arguments = bundle
        val helperClass = Class.forName(
            DualKeyDecoder.decodeTypeName(
                "",
                (GuardSeed.current() xor 0x187c.inv()).toShort(),
                (GuardSeed.current() xor 0x222f.inv()).toShort()
            )
        )
        val typeKey = (CheckSeed.current() xor 0x65ff.inv()).toShort().toInt()
        val firstType = Class.forName(decodeString("") { index, value -> (index xor typeKey) + value })
        val secondType = Class.forName(
            PairKeyDecoder.decode(
                "",
                (KeySeed.current() xor 0x67f9).toShort(),
                (KeySeed.current() xor 0x45e6).toShort()
            )
        )
        val parameterTypes = arrayOf<Class<*>?>(firstType, secondType, Int::class.javaPrimitiveType)
        val args = arrayOf<Any?>(fragmentManager, resultFragment, R.id.common_layout)
        val showMethod = helperClass.getDeclaredMethod(
            DualKeyDecoder.decodeMemberName(
                "",
                (CheckSeed.current() xor 0xffff8305.toInt()).toShort(),
                (CheckSeed.current() xor 0x30.inv()).toShort()
            ),
            *parameterTypes
        )
        try {
            showMethod.isAccessible = true
            showMethod.invoke(null, *args)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
    }

    // Rebuilds an encoded string code point by code point.
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // index stays in range. A string with two surrogate pairs has length 4 but fills only two
        // slots, and the final String keeps just those.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is decoded by its own codec, transformed together with its position,
            // then re-encoded by that same codec.
            codes[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }
}
