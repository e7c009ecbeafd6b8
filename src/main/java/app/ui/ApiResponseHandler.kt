/*
 * Reacts to the outcome of a request for a transfer screen. Success and every error first hide the
 * progress indicator. Most outcomes then pass to the fallback callback. One exception type
 * carrying one specific code instead has its dialog title and message built from the exception's
 * own getters, and sends the view model to the login screen with a branches dialog. The
 * exception's classes and getter names are produced at runtime by the decoder helpers and
 * decodeCodePoints, then invoked through reflection by callGetter.
 */
package app.ui

import com.google.gson.JsonObject

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

/**
 * Handles API response and error cases.
 */
class ApiResponseHandler(
    private val viewModel: TransferViewModel10,
    private val fallbackHandler: ResultCallback11
) : JsonResultListener {

    /**
     * The JSON body is never inspected; success only clears progress and then notifies the
     * fallback handler.
     */
    override fun onJsonReceived(response: JsonObject) {
        viewModel.getIsShowProgress().value = false
        fallbackHandler.onComplete()
    }

    override fun onError(e: Throwable) {
        viewModel.getIsShowProgress().value = false
        // Only this exception type can reach the branches dialog; any other throwable goes
        // straight to the fallback handler.
        if (e is FullAPICustomException) {
            val codeType = Class.forName(PairKeyDecoder.decode("",
                (CipherSeed.value() xor -6517).toShort(), (CipherSeed.value() xor -31963).toShort()))
            val codeKey = (KeySeed.value() xor 0x6e60).toShort().toInt()
            val codeStep = (KeySeed.value() xor 0x4d4).toShort().toInt()
            val codeGetter = decodeCodePoints("") { index, code -> (index * codeStep xor codeKey) + code }
            val code = callGetter(e, codeType, codeGetter) as Int
            // Only this one code leads to the login redirect; every other code of the same
            // exception type falls back like an ordinary error.
            if (code == 2511) {
                val prefixType = Class.forName(StringDecoder.decode("",
                    (ShiftSeed.value() xor 0x7e3).toShort()))
                val prefixKey = (MaskSeed.value() xor 0x4fe8).toShort().toInt()
                val prefixStep = (MaskSeed.value() xor 0x4b9).toShort().toInt()
                val prefixGetter = decodeCodePoints("") { index, code -> code - (index * prefixStep xor prefixKey) }
                val prefix = callGetter(e, prefixType, prefixGetter) as String?

                val numberOffset = (OffsetSeed.value() xor -2591).toShort().toInt()
                val numberShift = (OffsetSeed.value() xor -17409).toShort().toInt()
                val numberTypeName = decodeCodePoints("") { index, code -> numberOffset + index + code - numberShift }
                val numberType = Class.forName(numberTypeName)
                val numberKey = (StepSeed.value() xor -21444).toShort().toInt()
                val numberGetter = decodeCodePoints("") { index, code -> 3 * numberKey + index + code }
                val number = callGetter(e, numberType, numberGetter) as Int

                val middle = SimpleDecoder.decode("", (CipherSeed.value() xor 0xffff9a57.toInt()).toShort())
                // The title joins the prefix, the decoded middle text, the number and a decoded
                // suffix, in that order.
                val title = prefix + middle + number +
                        TableDecoder.decode(" ", (StepSeed.value() xor -14246).toShort())

                val messageType = Class.forName(TableDecoder.unmask("",
                    (MaskSeed.value() xor 0x67a).toShort()))
                // The message may be null; the view model then stores an empty string for it.
                val errorMessage = callGetter(e, messageType,
                    CompactDecoder.decode("", (OffsetSeed.value() xor -30259).toShort())) as String?
                viewModel.gotoLoginActivityAndShowBranchesDialog(title, errorMessage)
            } else {
                fallbackHandler.onError(e)
            }
        } else {
            fallbackHandler.onError(e)
        }
    }

    /** Invokes a no-argument method reflectively, rethrowing what the method itself threw. */
    private fun callGetter(target: Any, type: Class<*>, methodName: String): Any? {
        // getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException if the decoded name matches none.
        val method: Method = type.getMethod(methodName)
        try {
            method.isAccessible = true
            return method.invoke(target)
        } catch (invocationError: InvocationTargetException) {
            // Unwrapping the cause lets callers see the getter's own exception rather than the
            // reflection wrapper.
            throw invocationError.cause!!
        }
    }

    /** Decodes an encoded string code point by code point, shifting each code by [shift]. */
    private fun decodeCodePoints(encoded: String, shift: (Int, Int) -> Int): String {
        // The UTF-16 length is never less than the number of code points, so the array cannot
        // overflow; index ends as the real code point count.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift receives the code point's position and its codec code, and its result is
            // converted back through the same codec.
            codePoints[index] = codec.fromCode(shift(index, codec.toCode(codePoint)))
            index++
        }
        // Only the filled part of the array is used, because surrogate pairs leave trailing slots
        // unused.
        return String(codePoints, 0, index)
    }
}
