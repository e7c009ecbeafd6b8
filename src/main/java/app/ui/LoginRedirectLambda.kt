/*
 * Handles a non-null exception by clearing the view model's exception, then reading three values
 * from it by reflection: a text, an integer code and a branches string. Text, a separator, the
 * code and a suffix are joined into a message, which goes with the branches string (empty when
 * null) to gotoLoginActivityAndShowBranchesDialog. Every class name, method name and text piece is
 * produced at run time by per-code-point loops or decoder calls keyed from table values.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException
import kotlin.jvm.internal.Lambda

/**
 * Lambda that clears the view model's exception and redirects to the login screen with the branches dialog.
 */
internal class LoginRedirectLambda(
    private val loginView: ViewModelFragment2<*, *>
) : Lambda<Unit>(1), (FullAPICustomException?) -> Unit {

    override fun invoke(exception: FullAPICustomException?) {
        onException(exception)
    }

    fun onException(exception: FullAPICustomException?) {
        // A null exception does nothing: no clearing and no navigation.
        if (exception != null) {
            // Cleared before navigating so the handled exception does not stay set in the view
            // model.
            loginView.viewModel.exception.value = null

            val firstClassKey = (SeedTable.value() xor -16811).toShort()
            // One output slot per UTF-16 char of the source is enough, since each code point uses
            // at least one char.
            val firstClassChars = IntArray("".length)
            val firstClassCursor = CodePointCursor("")
            var firstClassLength = 0
            while (firstClassCursor.hasNext()) {
                val codePoint = firstClassCursor.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point's value gains the key xor its index, and the sum is mapped back
                // through the same CharMapper.
                firstClassChars[firstClassLength] =
                    mapper.fromValue((firstClassKey.toInt() xor firstClassLength) + mapper.toValue(codePoint))
                firstClassLength++
            }
            val firstClass = Class.forName(String(firstClassChars, 0, firstClassLength))

            val firstMethodBase = (SaltTable.value() xor -8665).toShort()
            val firstMethodShift = (SaltTable.value() xor -1317).toShort()
            val firstMethodChars = IntArray("".length)
            val firstMethodCursor = CodePointCursor("")
            var firstMethodLength = 0
            while (firstMethodCursor.hasNext()) {
                val codePoint = firstMethodCursor.next()
                val mapper = CharMapper.of(codePoint)
                // Here the index and both keys are simply added to the value.
                firstMethodChars[firstMethodLength] = mapper.fromValue(
                    firstMethodBase + firstMethodLength + mapper.toValue(codePoint) + firstMethodShift
                )
                firstMethodLength++
            }
            val firstMethod = firstClass.getMethod(String(firstMethodChars, 0, firstMethodLength))
            // Reflective call with no arguments; an InvocationTargetException is unwrapped so the
            // getter's own exception propagates, and a missing cause throws NullPointerException.
            val firstResult = try {
                firstMethod.isAccessible = true
                firstMethod.invoke(exception)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null text is appended by StringBuilder as the characters "null".
            val text = firstResult as String?

            val secondClassKey = (MaskTable.value() xor 0x7419).toShort()
            val secondClassStep = (MaskTable.value() xor 0xb46).toShort()
            val secondClassChars = IntArray("".length)
            val secondClassCursor = CodePointCursor("")
            var secondClassLength = 0
            while (secondClassCursor.hasNext()) {
                val codePoint = secondClassCursor.next()
                val mapper = CharMapper.of(codePoint)
                val step = secondClassLength * secondClassStep
                // The key is xored with index times step before the add, so the shift varies per
                // position.
                secondClassChars[secondClassLength] =
                    mapper.fromValue((step xor secondClassKey.toInt()) + mapper.toValue(codePoint))
                secondClassLength++
            }
            val secondClass = Class.forName(String(secondClassChars, 0, secondClassLength))
            val secondMethod = secondClass.getMethod(
                StringDecoder.decodeWithKey("", (KeyTable.value() xor -9618).toShort())
            )
            val secondResult = try {
                secondMethod.isAccessible = true
                secondMethod.invoke(exception)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null or non-Int result throws here, aborting before navigation.
            val code = secondResult as Int

            val builder = StringBuilder().append(text)
            val separatorKey = (ShiftTable.value() xor 0x1eb8).toShort()
            val separatorStep = (ShiftTable.value() xor 0x429b).toShort()
            val separatorChars = IntArray("".length)
            val separatorCursor = CodePointCursor("")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val codePoint = separatorCursor.next()
                val mapper = CharMapper.of(codePoint)
                val step = separatorLength * separatorStep
                // Unlike the class-name loops, this one subtracts the key term from each value.
                separatorChars[separatorLength] =
                    mapper.fromValue(mapper.toValue(codePoint) - (separatorKey.toInt() xor step))
                separatorLength++
            }
            // Message layout: text, separator, code, then the decoded suffix.
            val withCode = builder.append(String(separatorChars, 0, separatorLength)).append(code)
            val suffixSeed = SaltTable.value()
            val message = withCode.append(
                StringDecoder.decodeWithKeys(
                    "",
                    (suffixSeed xor -24047).toShort(),
                    (SaltTable.value() xor -29822).toShort()
                )
            ).toString()

            val thirdClass = Class.forName(ShortDecoder.decode("", (OffsetTable.value() xor -21377).toShort()))
            val thirdMethodKey = (ShiftTable.value() xor 0x24b6).toShort()
            val thirdMethodChars = IntArray("".length)
            val thirdMethodCursor = CodePointCursor("")
            var thirdMethodLength = 0
            while (thirdMethodCursor.hasNext()) {
                val codePoint = thirdMethodCursor.next()
                val mapper = CharMapper.of(codePoint)
                // Keys cycle by index modulo their count: with four keys, index 5 uses keys[1],
                // and the offset is thirdMethodKey plus 5.
                val keyPart = CipherKeys.keys[thirdMethodLength % CipherKeys.keys.size]
                val offset = thirdMethodKey + thirdMethodLength
                thirdMethodChars[thirdMethodLength] =
                    mapper.fromValue(mapper.toValue(codePoint) - (keyPart.toInt() xor offset))
                thirdMethodLength++
            }
            val thirdMethod = thirdClass.getMethod(String(thirdMethodChars, 0, thirdMethodLength))
            val thirdResult = try {
                thirdMethod.isAccessible = true
                thirdMethod.invoke(exception)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Only this result defaults to an empty string; a null text goes through as described
            // above.
            val branchesText = (thirdResult as String?) ?: ""

            loginView.gotoLoginActivityAndShowBranchesDialog(message, branchesText)
        }
    }
}
