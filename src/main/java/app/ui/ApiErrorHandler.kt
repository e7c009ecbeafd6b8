/*
 * Feeds a report outcome into ContentViewModel. A result clears the progress flag, applies the
 * customer info as the filter and asks the RefreshListener to refresh. An error also clears
 * progress. A FullAPICustomException becomes an on-screen API error, built by invoking on it three
 * no-argument methods resolved by names decoded at run time. Any other throwable sends the user to
 * the splash screen.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

class ApiErrorHandler internal constructor(
    internal val viewModel: ContentViewModel,
    internal val callback: RefreshListener
) : ReportListener {
    override fun onResult(customerInfo: CustomerInfo) {
        // Progress is cleared before anything else in both callbacks, so the loading state ends
        // even if a later step throws.
        viewModel.progress.value = false
        viewModel.setFilter(customerInfo)
        callback.onRefreshRequested()
    }

    override fun onError(throwable: Throwable) {
        viewModel.progress.value = false
        when (throwable) {
            is FullAPICustomException -> {
                // The exception's values are read reflectively; class and method names are kept encoded
                val classKey = (SaltSource.getSeedInt() xor 0x5f88).toShort()
                // Every decode loop follows one pattern: the code array is sized to the encoded
                // text, each code goes through the strategy chosen for it, its shift is adjusted
                // by a key and its position, and the counter gives the length passed to String.
                val classNameCodes = IntArray("".length)
                val classNameReader = CodeReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val code = classNameReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    classNameCodes[classNameLength] =
                        strategy.fromShift(strategy.computeShift(code) + (classKey + classNameLength))
                    classNameLength++
                }
                // Class.forName throws ClassNotFoundException if the decoded name matches no
                // loadable class, and that exception escapes onError.
                val clazz = Class.forName(String(classNameCodes, 0, classNameLength))

                val textMethodKey = (MaskSource.getSeedInt() xor 0x6e84).toShort()
                val textMethodStep = (MaskSource.getSeedInt() xor 0x1216).toShort()
                val textMethodCodes = IntArray("".length)
                val textMethodReader = CodeReader("")
                var textMethodLength = 0
                while (textMethodReader.hasNext()) {
                    val code = textMethodReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    textMethodCodes[textMethodLength] = strategy.fromShift(
                        strategy.computeShift(code) - ((textMethodLength * textMethodStep) xor textMethodKey.toInt())
                    )
                    textMethodLength++
                }
                // getMethod with only a name finds a public method taking no arguments, and throws
                // NoSuchMethodException if none exists.
                val textMethod = clazz.getMethod(String(textMethodCodes, 0, textMethodLength))
                val textResult = try {
                    textMethod.isAccessible = true
                    textMethod.invoke(throwable)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so the invoked method's own exception reaches
                    // the caller.
                    throw e.cause!!
                }
                // Casting to String? accepts null but throws ClassCastException for any other
                // type; a null text is later appended as "null".
                val exceptionText = textResult as String?

                val secondClassKey = (BitMixer.getSeedInt() xor 0xffffd501.toInt()).toShort()
                val secondClassOffset = (BitMixer.getSeedInt() xor 0xfffffe78.toInt()).toShort()
                val secondClassCodes = IntArray("".length)
                val secondClassReader = CodeReader("")
                var secondClassLength = 0
                while (secondClassReader.hasNext()) {
                    val code = secondClassReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    secondClassCodes[secondClassLength] = strategy.fromShift(
                        secondClassKey + secondClassLength + strategy.computeShift(code) - secondClassOffset
                    )
                    secondClassLength++
                }
                val clazz2 = Class.forName(String(secondClassCodes, 0, secondClassLength))
                // This method name comes from NameDecoder.decode with its own seed-derived key
                // instead of an inline loop.
                val numberMethod = clazz2.getMethod(
                    NameDecoder.decode("", (OffsetSource.getSeedInt() xor 0xffffc4c3.toInt()).toShort())
                )
                val numberResult = try {
                    numberMethod.isAccessible = true
                    numberMethod.invoke(throwable)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Unlike the text, the number cast needs a non-null Int; anything else throws
                // before the message is built.
                val exceptionNumber = numberResult as Int

                val builder = StringBuilder().append(exceptionText)
                val firstSeparatorKey = (ShiftSource.getSeedInt() xor 0x2ccb).toShort()
                val firstSeparatorCodes = IntArray("".length)
                val firstSeparatorReader = CodeReader("")
                var firstSeparatorLength = 0
                while (firstSeparatorReader.hasNext()) {
                    val code = firstSeparatorReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    // Keys cycle through KeyTable.keys by position, so with four keys position 5
                    // uses keys[1]; the table must be non-empty.
                    val tableKey = KeyTable.keys[firstSeparatorLength % KeyTable.keys.size]
                    firstSeparatorCodes[firstSeparatorLength] = strategy.fromShift(
                        strategy.computeShift(code) - (tableKey.toInt() xor (firstSeparatorKey + firstSeparatorLength))
                    )
                    firstSeparatorLength++
                }
                // The number is appended in decimal after the first separator, so for 504 the
                // message reads text, separator, then "504".
                val builderWithNumber = builder.append(String(firstSeparatorCodes, 0, firstSeparatorLength))
                    .append(exceptionNumber)

                val secondSeparatorKey = (SeedGenerator.getSeedInt() xor 0x534b).toShort()
                val secondSeparatorCodes = IntArray("".length)
                val secondSeparatorReader = CodeReader("")
                var secondSeparatorLength = 0
                while (secondSeparatorReader.hasNext()) {
                    val code = secondSeparatorReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    secondSeparatorCodes[secondSeparatorLength] = strategy.fromShift(
                        strategy.computeShift(code) -
                            (secondSeparatorKey + secondSeparatorKey + secondSeparatorKey + secondSeparatorLength)
                    )
                    secondSeparatorLength++
                }
                val combinedText = builderWithNumber
                    .append(String(secondSeparatorCodes, 0, secondSeparatorLength))
                    .toString()

                val thirdClassKey = (BitMixer.getSeedInt() xor 0xffff8b6d.toInt()).toShort()
                val thirdClassCodes = IntArray("".length)
                val thirdClassReader = CodeReader("")
                var thirdClassLength = 0
                while (thirdClassReader.hasNext()) {
                    val code = thirdClassReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    thirdClassCodes[thirdClassLength] =
                        strategy.fromShift(strategy.computeShift(code) - (thirdClassKey + thirdClassLength))
                    thirdClassLength++
                }
                val clazz3 = Class.forName(String(thirdClassCodes, 0, thirdClassLength))

                val detailMethodKey = (SeedSource.getSeedInt() xor 0xffff8b98.toInt()).toShort()
                val detailMethodCodes = IntArray("".length)
                val detailMethodReader = CodeReader("")
                var detailMethodLength = 0
                while (detailMethodReader.hasNext()) {
                    val code = detailMethodReader.next()
                    val strategy = CodeStrategy.forCode(code)
                    detailMethodCodes[detailMethodLength] = strategy.fromShift(
                        strategy.computeShift(code) - (detailMethodLength xor detailMethodKey.toInt())
                    )
                    detailMethodLength++
                }
                val detailMethod = clazz3.getMethod(String(detailMethodCodes, 0, detailMethodLength))
                val detailResult = try {
                    detailMethod.isAccessible = true
                    detailMethod.invoke(throwable)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The detail result may be null; it is passed alongside the joined message.
                viewModel.showApiError(combinedText, detailResult as String?)
            }
            else -> {
                // Any throwable other than FullAPICustomException skips the message and sends the
                // user to the splash screen.
                viewModel.gotoSplashScreen()
            }
        }
    }
}
