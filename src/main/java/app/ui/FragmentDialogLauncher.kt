/*
 * Implements ChequeView for ChequeApplyFragment by building a ForgotPasswordFragment with a
 * boolean argument and handing it, the host's parent fragment manager and R.id.layout_first_login
 * to a static helper found through reflection. showResult sets the flag to true and dismissDialog
 * sets it to false. Each class name, method name and argument key is rebuilt at runtime by a
 * decoding routine keyed by seed values. onError reads a message, a number and a further text from
 * a FullAPICustomException through reflective getters and passes them to the host; any other error
 * goes to the splash screen. Each reflective call rethrows the cause of an
 * InvocationTargetException.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

/**
 * Holds only the host fragment. Each callback reads host.parentFragmentManager at call time, which
 * AndroidX throws on if the host is not attached.
 */
class FragmentDialogLauncher internal constructor(
    private val host: ChequeApplyFragment
) : ChequeView {
    /**
     * The apiResponse2 payload is not read; a fresh ForgotPasswordFragment with its flag set to
     * true is built on each call.
     */
    override fun showResult(apiResponse2: ApiResponse2){
        val parentFragmentManager = host.parentFragmentManager
        val fragment: Fragment = ForgotPasswordFragment().apply {
            arguments = Bundle().apply {
                // The key comes from ArchiveScanner.decodeStringC. The XOR result is truncated by
                // toShort to its low 16 bits, so a seed of 0x10000 yields the same short as a seed
                // of 0.
                putBoolean(ArchiveScanner.decodeStringC("", (23262 xor SeedHolder.getSeedInt()).toShort()), true)
            }
        }

        // The helper that shows the fragment is looked up by decoded names and called reflectively
        val classOffset = (OffsetSeed.getSeedInt() xor 0x17ef).toShort().toInt()
        // Both offsets are added to every code point, so only their sum matters: character i
        // becomes decode(c) + i + classOffset + classShift, re-encoded with the same CharCodec.
        val classShift = (OffsetSeed.getSeedInt() xor 0x3bb1).toShort().toInt()
        // The array is sized by char count, and String(classCodes, 0, classLength) takes only the
        // slots actually filled.
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = CharCodec.of(codePoint)
            // For example, at i = 2 with classOffset 5 and classShift 1, a decoded value of 100
            // becomes 108.
            classCodes[classLength] = codec.encode(classOffset + classLength + codec.decode(codePoint) + classShift)
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve, and
        // that exception leaves showResult.
        val helperClass = Class.forName(String(classCodes, 0, classLength))

        // The first parameter type's name comes from decodeStringPair, keyed by two seed-derived
        // shorts.
        val firstParamType = Class.forName(
            ArchiveScanner.decodeStringPair(
                "",
                (ShiftSeed.getSeedInt() xor 0x1bbd).toShort(),
                (ShiftSeed.getSeedInt() xor 0x2013).toShort()
            )
        )

        // This uses the same scheme as the class name, but with a single offset: code point plus
        // position plus secondOffset.
        val secondOffset = (ShiftSeed.getSeedInt() xor 0x3e51).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val codec = CharCodec.of(codePoint)
            secondCodes[secondLength] = codec.encode(secondOffset + secondLength + codec.decode(codePoint))
            secondLength++
        }
        val secondParamType = Class.forName(String(secondCodes, 0, secondLength))

        // The lookup matches name and exact parameter types, so the third entry must be primitive
        // int; the boxed Integer class would not match.
        val parameterTypes = arrayOf<Class<*>?>(firstParamType, secondParamType, Int::class.javaPrimitiveType)
        // The arguments are in parameterTypes order; the layout id is boxed here and unboxed by
        // Method.invoke.
        val callArguments = arrayOf<Any?>(parentFragmentManager, fragment, R.id.layout_first_login)
        // getDeclaredMethod finds methods declared on helperClass itself, including non-public
        // ones, which is why isAccessible is set before the call.
        val method = helperClass.getDeclaredMethod(
            StringUnmasker.unmask(
                "",
                (MaskSeed.getSeedInt() xor 0x3183).toShort(),
                (MaskSeed.getSeedInt() xor 0x58ac).toShort()
            ),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            // The null receiver requires the helper to be static; an instance method would make
            // invoke throw NullPointerException.
            method.invoke(null, *callArguments)
        } catch (e: InvocationTargetException) {
            // Callers see the helper's own exception rather than the reflective wrapper.
            // IllegalAccessException and other reflection errors pass through unchanged.
            throw e.cause!!
        }
    }

    /**
     * Follows the same flow as showResult, but the fragment's flag is false and each name is
     * rebuilt by a different routine.
     */
    override fun dismissDialog() {
        val parentFragmentManager = host.parentFragmentManager
        val fragment: Fragment = ForgotPasswordFragment().apply {
            arguments = Bundle().apply {
                val keyOffset = (SeedHolder.getSeedInt() xor 0x31f6).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the position and twice keyOffset are subtracted: with keyOffset 3 at i
                    // = 1, a decoded value of 100 gives 95.
                    keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyOffset + keyOffset + keyLength))
                    keyLength++
                }
                putBoolean(String(keyCodes, 0, keyLength), false)
            }
        }

        // 0xffffe0fa exceeds Int range and is a Long literal, so .toInt() is needed before the XOR
        // with the Int seed.
        val classOffset = (BaseSeed.getSeedInt() xor 0xffffe0fa.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = CharCodec.of(codePoint)
            // The offset is added twice, plus the position. For example, offset 4 at i = 0 turns a
            // decoded value of 50 into 58.
            classCodes[classLength] = codec.encode(classOffset + classOffset + classLength + codec.decode(codePoint))
            classLength++
        }
        val helperClass = Class.forName(String(classCodes, 0, classLength))

        val firstBase = (MaskSeed.getSeedInt() xor 0x75).toShort().toInt()
        val firstStep = (MaskSeed.getSeedInt() xor 0x3b41).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val codec = CharCodec.of(codePoint)
            // The key value repeats every StringVault.KEY.size characters.
            val keyValue = StringVault.KEY[firstLength % StringVault.KEY.size].toInt()
            val mixed = firstLength * firstStep + firstBase
            // Each character is shifted down by (i * firstStep + firstBase) XOR key. For example,
            // base 1, step 2, i = 1 and key 4 give 3 xor 4 = 7 subtracted.
            firstCodes[firstLength] = codec.encode(codec.decode(codePoint) - (mixed xor keyValue))
            firstLength++
        }
        val firstParamType = Class.forName(String(firstCodes, 0, firstLength))

        val secondBase = (RotationSeed.getSeedInt() xor 0xffff8d10.toInt()).toShort().toInt()
        val secondStep = (RotationSeed.getSeedInt() xor -503).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val codec = CharCodec.of(codePoint)
            val keyValue = StringVault.KEY[secondLength % StringVault.KEY.size].toInt()
            val mixed = secondBase + secondBase + secondLength * secondStep
            // This is the opposite direction: key XOR (2 * secondBase + i * secondStep) is added
            // to the code point instead of subtracted.
            secondCodes[secondLength] = codec.encode((keyValue xor mixed) + codec.decode(codePoint))
            secondLength++
        }
        val secondParamType = Class.forName(String(secondCodes, 0, secondLength))

        val parameterTypes = arrayOf<Class<*>?>(firstParamType, secondParamType, Int::class.javaPrimitiveType)
        val callArguments = arrayOf<Any?>(parentFragmentManager, fragment, R.id.layout_first_login)
        // The method name comes from SymbolDecoder, and the three parameter types must match
        // exactly, as in showResult.
        val method = helperClass.getDeclaredMethod(
            SymbolDecoder.decode(
                "",
                (PivotSeed.getSeedInt() xor 0xffffa889.toInt()).toShort(),
                (PivotSeed.getSeedInt() xor 0xffff8321.toInt()).toShort()
            ),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(null, *callArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Only FullAPICustomException is inspected; its fields are read through getters looked up on
     * reflectively loaded classes.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is FullAPICustomException) {
            val firstClass = Class.forName(
                StringUnmasker.unmask(
                    "",
                    (OffsetSeed.getSeedInt() xor 0x6a5d).toShort(),
                    (OffsetSeed.getSeedInt() xor 0x66a).toShort()
                )
            )
            val nameOffset = (ShiftSeed.getSeedInt() xor 0x5067).toShort().toInt()
            val nameShift = (ShiftSeed.getSeedInt() xor 0x7b8d).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = CharCodec.of(codePoint)
                // Each character becomes code point plus position plus nameOffset minus nameShift.
                nameCodes[nameLength] = codec.encode(nameOffset + nameLength + codec.decode(codePoint) - nameShift)
                nameLength++
            }
            // getMethod returns public methods, inherited ones included. It is invoked on the
            // throwable, so the throwable must be an instance of firstClass or invoke throws
            // IllegalArgumentException.
            val firstGetter = firstClass.getMethod(String(nameCodes, 0, nameLength))
            val leadingText = try {
                firstGetter.isAccessible = true
                firstGetter.invoke(throwable)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String?

            val secondClass = Class.forName(
                TextUnscrambler.unscramble("", (RotationSeed.getSeedInt() xor 0xffffd7bd.toInt()).toShort())
            )
            val secondGetter = secondClass.getMethod(
                LabelDecoder.decode("", (MaskSeed.getSeedInt() xor 0x2764).toShort())
            )
            // The result is cast to Int, so a null or non-Integer return throws at the cast.
            val numericValue = try {
                secondGetter.isAccessible = true
                secondGetter.invoke(throwable)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Int

            // A null leadingText is rendered as the text "null" by the String?.plus extension.
            // numericValue is appended in decimal between two decoded strings.
            val combined = leadingText +
                StringVault.open("", (MaskSeed.getSeedInt() xor 0x2cac).toShort()) +
                numericValue +
                StringVault.read("", (MaskSeed.getSeedInt() xor 0x1cd5).toShort())

            val thirdShift = (RotationSeed.getSeedInt() xor -2045).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdCursor = CharCursor("")
            var thirdLength = 0
            while (thirdCursor.hasNext()) {
                val codePoint = thirdCursor.next()
                val codec = CharCodec.of(codePoint)
                // The code point is lowered by thirdShift XOR position; for example, a shift of 6
                // at i = 3 subtracts 5.
                thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdShift xor thirdLength))
                thirdLength++
            }
            val thirdClass = Class.forName(String(thirdCodes, 0, thirdLength))
            val thirdGetter = thirdClass.getMethod(
                TokenDecoder.decode("", (SeedHolder.getSeedInt() xor 0x3ee1).toShort())
            )
            // trailingText may be null and is passed to the host as it is.
            val trailingText = try {
                thirdGetter.isAccessible = true
                thirdGetter.invoke(throwable)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String?

            host.openScreenA(combined, trailingText)
        } else {
            // Every other throwable type leads to the splash screen without its details being
            // read.
            host.gotoSplashScreen()
        }
    }
}
