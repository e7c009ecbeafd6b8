/*
 * Wraps a ResultCallback19 so that the view model's progress indicator is hidden before any result
 * is forwarded. On success, the response goes straight to the wrapped callback. On error, a
 * FullAPICustomException has its message, code and detail read through getters looked up by
 * reflection. The message and code are joined into one text and passed to openScreenA together
 * with the detail. Any other error sends the app to the splash screen. In both error cases the
 * wrapped callback is notified last.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

class LoadingResetCallback internal constructor(
    internal val viewModel: MarketingViewModel,
    internal val callback: ResultCallback19
) : ResultCallback19 {
    /**
     * Progress is cleared before forwarding, so the wrapped callback already sees the loading
     * state turned off.
     */
    override fun onSuccess(response: Any) {
        viewModel.isShowProgress.value = false
        callback.onSuccess(response)
    }
    /**
     * The cause may be null, and null is not a FullAPICustomException, so it takes the
     * splash-screen branch.
     */
    override fun onError(cause: Throwable?) {
        viewModel.isShowProgress.value = false
        if (cause is FullAPICustomException) {
            val fullApiError = cause
            // Builds the error text from values read off the exception by reflection
            val messageClassKey = (BaseSeed.value() xor 0x2a4).toShort()
            val messageClassChars = IntArray("".length)
            val messageClassReader = CodePointReader("")
            var messageClassLength = 0
            while (messageClassReader.hasNext()) {
                val codePoint = messageClassReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                messageClassChars[messageClassLength] =
                    codec.fromIndex(index - (messageClassKey + messageClassLength))
                messageClassLength++
            }
            val messageClass = Class.forName(String(messageClassChars, 0, messageClassLength))
            // Empty parameter and argument arrays select and invoke a no-argument getter on the
            // exception.
            val messageParameterTypes = arrayOf<Class<*>>()
            val messageArguments = arrayOf<Any?>()
            val messageGetterKey = (MaskSeed.value() xor -29630).toShort()
            val messageGetterChars = IntArray("".length)
            val messageGetterReader = CodePointReader("")
            var messageGetterLength = 0
            while (messageGetterReader.hasNext()) {
                val codePoint = messageGetterReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift here is the key xor the position rather than key plus position, so the
                // offset does not simply rise by one per character.
                messageGetterChars[messageGetterLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (messageGetterKey.toInt() xor messageGetterLength))
                messageGetterLength++
            }
            val messageGetter = messageClass.getMethod(
                String(messageGetterChars, 0, messageGetterLength),
                *messageParameterTypes
            )
            val messageValue: Any?
            try {
                messageGetter.isAccessible = true
                messageValue = messageGetter.invoke(fullApiError, *messageArguments)
            } catch (invocationError: InvocationTargetException) {
                // A getter that throws is rethrown as its own cause. That exception leaves onError
                // with progress already hidden, and callback.onError is never reached.
                throw invocationError.cause!!
            }
            // The cast allows a null message. StringBuilder.append then adds the text null in its
            // place.
            val errorMessage = messageValue as String?

            val codeClassKey = (ShiftSeed.value() xor -20120).toShort()
            val codeClassChars = IntArray("".length)
            val codeClassReader = CodePointReader("")
            var codeClassLength = 0
            while (codeClassReader.hasNext()) {
                val codePoint = codeClassReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                // Each position mixes a repeating entry from DecodeTable.keys with twice the key
                // plus the position. The modulo wraps the table, so with four entries position 5
                // uses entry 1.
                val tableKey = DecodeTable.keys[codeClassLength % DecodeTable.keys.size]
                val mixed = tableKey.toInt() xor (codeClassKey + codeClassKey + codeClassLength)
                codeClassChars[codeClassLength] = codec.fromIndex(mixed + index)
                codeClassLength++
            }
            val codeClass = Class.forName(String(codeClassChars, 0, codeClassLength))
            val codeParameterTypes = arrayOf<Class<*>>()
            val codeArguments = arrayOf<Any?>()
            val codeGetterKey = (OffsetSeed.value() xor 0x5299).toShort()
            val codeGetterChars = IntArray("".length)
            val codeGetterReader = CodePointReader("")
            var codeGetterLength = 0
            while (codeGetterReader.hasNext()) {
                val codePoint = codeGetterReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                val doubledKey = codeGetterKey + codeGetterKey
                codeGetterChars[codeGetterLength] = codec.fromIndex(index - (doubledKey + codeGetterLength))
                codeGetterLength++
            }
            val codeGetter = codeClass.getMethod(
                String(codeGetterChars, 0, codeGetterLength),
                *codeParameterTypes
            )
            val codeValue: Any?
            try {
                codeGetter.isAccessible = true
                codeValue = codeGetter.invoke(fullApiError, *codeArguments)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }
            // This cast throws if the getter returns null or anything that is not an Int.
            val code = codeValue as Int

            // The text is assembled as the message, then a decoded separator, then the code, then
            // a decoded suffix.
            val builder = StringBuilder().append(errorMessage)
            val separatorKey = (BaseSeed.value() xor 0xb3c).toShort()
            val separatorChars = IntArray("".length)
            val separatorReader = CodePointReader("")
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The separator key is doubled and the position added, and each code point is
                // shifted forward by that amount.
                separatorChars[separatorLength] =
                    codec.fromIndex(separatorKey + separatorKey + separatorLength + codec.toIndex(codePoint))
                separatorLength++
            }
            val builderWithCode = builder.append(String(separatorChars, 0, separatorLength)).append(code)
            val suffixKey = (XorSeed.value() xor -31935).toShort()
            val suffixStep = (XorSeed.value() xor -28009).toShort()
            val suffixChars = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                val tableKey = DecodeTable.keys[suffixLength % DecodeTable.keys.size]
                // The suffix offset starts at suffixKey and grows by suffixStep per position
                // before it is xor-ed with the table entry. For example, position 2 uses suffixKey
                // plus twice suffixStep.
                val mixed = suffixLength * suffixStep + suffixKey
                suffixChars[suffixLength] = codec.fromIndex(index - (tableKey.toInt() xor mixed))
                suffixLength++
            }
            val fullMessage = builderWithCode.append(String(suffixChars, 0, suffixLength)).toString()

            val detailClassKey = (ShiftSeed.value() xor -4964).toShort()
            val detailClassStep = (ShiftSeed.value() xor -22798).toShort()
            // The class for the detail getter comes from a shared decoder that takes both a key
            // and a step.
            val detailClass = Class.forName(StringDecoder.decodeWithKeys("", detailClassKey, detailClassStep))
            val detailParameterTypes = arrayOf<Class<*>>()
            val detailArguments = arrayOf<Any?>()
            val detailGetterKey = (StepSeed.value() xor -22043).toShort()
            val detailGetterStep = (StepSeed.value() xor -19071).toShort()
            val detailGetterChars = IntArray("".length)
            val detailGetterReader = CodePointReader("")
            var detailGetterLength = 0
            while (detailGetterReader.hasNext()) {
                val codePoint = detailGetterReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The key plus position and then the step are subtracted, so the offset rises by
                // one per character starting from key plus step.
                detailGetterChars[detailGetterLength] = codec.fromIndex(
                    codec.toIndex(codePoint) - (detailGetterKey + detailGetterLength) - detailGetterStep
                )
                detailGetterLength++
            }
            val detailGetter = detailClass.getMethod(
                String(detailGetterChars, 0, detailGetterLength),
                *detailParameterTypes
            )
            val detailValue: Any?
            try {
                detailGetter.isAccessible = true
                detailValue = detailGetter.invoke(fullApiError, *detailArguments)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }
            // The detail value may be null and is passed unchanged next to the assembled message.
            viewModel.openScreenA(fullMessage, detailValue as String?)
        } else {
            // Any other error, including a null cause, leads to the splash screen instead of
            // openScreenA.
            viewModel.gotoSplashScreen()
        }
        // This runs after either branch, so the wrapped callback hears of the error unless a
        // reflective step threw first.
        callback.onError(cause)
    }
}
