/*
 * Sorts a failed transfer call into one of three LiveData outcomes for observers to watch.
 * handleError reads an integer error code from a FullAPICustomException through reflection. The
 * pending code publishes the exception itself, and codes in unknownCodes publish an
 * unknown-transfer result. Any other code builds a FailTransferResult whose reason joins a reason
 * code and a reason text, both read from the exception the same way. Any Throwable that is not a
 * FullAPICustomException is reported as a timeout.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResultType
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

abstract class BaseTransferViewModel<Repository : BasePresenter>(application: Application) :
    BaseDialogViewModel<Repository>(application) {

    /**
     * Set only for error codes that are neither PENDING_CODE nor in unknownCodes.
     */
    var failResult = MutableLiveData<FailTransferResult>()
    /**
     * Receives TRANSFER_UNKNOWN for codes in unknownCodes, and TRANSFER_TIMEOUT for any error that
     * is not a FullAPICustomException.
     */
    var unknownResult = MutableLiveData<UnknownTransferResult>()
    /**
     * Holds the exception itself, and only when its error code equals PENDING_CODE.
     */
    var exception = MutableLiveData<FullAPICustomException?>()

    /**
     * Writes LiveData through the value setter, so it must run on the main thread.
     */
    fun handleError(e: Throwable) {
        if (e is FullAPICustomException) {
            // The exception's values are read through classes and methods looked up by name
            val errorCodeClass = Class.forName(
                StringUnmasker.unmask("", (ClassNameKey.value() xor 0x2739).toShort(), (ClassNameKey.value() xor 0x1dd0).toShort())
            )
            // getMethod finds only public methods and throws NoSuchMethodException when no match
            // exists, which ends handleError before any LiveData is set.
            val errorCodeMethod = errorCodeClass.getMethod(
                StringDecoder.decodeKeyed("", (MethodNameKey.value() xor 0x9323).toShort(), (MethodNameKey.value() xor 0xceb6).toShort())
            )
            // Method.invoke wraps whatever the target throws in InvocationTargetException, and
            // rethrowing the cause lets callers see the original exception.
            val errorCodeResult = try {
                errorCodeMethod.isAccessible = true
                errorCodeMethod.invoke(e)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }
            // A null or non-integer result throws here rather than being treated as a code.
            val errorCode = errorCodeResult as Int
            // Pending is tested first, so 2511 goes to exception, 1999 goes to unknownResult, and
            // any other value, such as 500, builds a failure.
            if (isPending(errorCode)) {
                exception.value = e
            } else if (isUnknownCode(errorCode)) {
                unknownResult.value = UnknownTransferResult(UnknownTransferResultType.TRANSFER_UNKNOWN)
            } else {
                val failTransferResult = FailTransferResult()
                failTransferResult.setTitle(R.string.text_transfer_submission_failed)

                // The method name below is built one code point at a time: each output value is
                // mapper.fromOffset(codeKey + index + mapper.toOffset(codePoint) + codeOffset), so
                // the position in the string shifts every character.
                val reasonCodeClass = Class.forName(StringDecoder.decode("", (TypeNameKey.value() xor 0xd9d8).toShort()))
                val codeKey = (MethodNameKey.value() xor 0x6a3a).inv().toShort()
                val codeOffset = (MethodNameKey.value() xor 0xcb5a).toShort()
                // Sized to the source length because each source code point yields exactly one
                // output value, and codeLength counts how many are filled.
                val codeChars = IntArray("".length)
                val codeIterator = CodePointIterator("")
                var codeLength = 0
                while (codeIterator.hasNext()) {
                    val codePoint = codeIterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codeChars[codeLength] = mapper.fromOffset(codeKey + codeLength + mapper.toOffset(codePoint) + codeOffset)
                    codeLength++
                }
                val reasonCodeMethod = reasonCodeClass.getMethod(String(codeChars, 0, codeLength))
                val reasonCodeResult = try {
                    reasonCodeMethod.isAccessible = true
                    reasonCodeMethod.invoke(e)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                val reasonCode = reasonCodeResult as Int

                val reasonTextClass = Class.forName(
                    StringDecoder.decodeMixed("", (ClassNameKey.value() xor 0x6c0e).toShort(), (ClassNameKey.value() xor 0x5edc).toShort())
                )
                // Same per-index mapping as the reason-code name, but without a separate offset
                // term.
                val textKey = (MemberNameKey.value() xor 0x937).toShort()
                val textChars = IntArray("".length)
                val textIterator = CodePointIterator("")
                var textLength = 0
                while (textIterator.hasNext()) {
                    val codePoint = textIterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    textChars[textLength] = mapper.fromOffset(textKey + textLength + mapper.toOffset(codePoint))
                    textLength++
                }
                val reasonTextMethod = reasonTextClass.getMethod(String(textChars, 0, textLength))
                val reasonTextResult = try {
                    reasonTextMethod.isAccessible = true
                    reasonTextMethod.invoke(e)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                // May be null, and a null is written as "null" by the string template below.
                val reasonText = reasonTextResult as String?

                val failReason = "${reasonCode}${SqlCipherHelper6.decode("", (TextKey.value() xor 0x5368).toShort(), (TextKey.value() xor 0x5ae0).toShort())}${reasonText}"
                // The reason is reasonCode, then a decoded separator, then reasonText; for
                // example, code 12 and text "X" give "12" followed by the separator and "X".
                failTransferResult.setFailReason(failReason)
                // Published only after the title and reason are set, so observers never see a
                // half-built result.
                failResult.value = failTransferResult
            }
        } else {
            // For example, an IOException lands here and is reported as a timeout rather than a
            // failure.
            unknownResult.value = UnknownTransferResult(UnknownTransferResultType.TRANSFER_TIMEOUT)
        }
    }

    private fun isUnknownCode(code: Int): Boolean = code in unknownCodes
    private fun isPending(code: Int): Boolean = code == PENDING_CODE

    companion object {

        /**
         * Codes that mean the transfer outcome cannot be determined; isUnknownCode does a linear
         * search over them.
         */
        private val unknownCodes = intArrayOf(1999, 2540)
        const val PENDING_CODE = 2511
    }
}
