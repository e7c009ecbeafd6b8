/*
 * Maps an encrypted API response either to its data string or to a thrown exception. apply only
 * delegates to parseError. parseError returns the data only when an error block is present with
 * code 0, and it runs the owner's security checks first. Every other response ends in a
 * FullAPICustomException, built by reflection from the error's code, message and detail.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal class FullApiExceptionFactory(internal val owner: TransferRepository2) :
    Function<EncryptedApiResponse, String> {
    override fun apply(t: EncryptedApiResponse): String {
        return parseError(t)
    }

    fun parseError(error: EncryptedApiResponse): String {
        val apiError = error.apiError
        // A null error block does not count as success. It falls through to the error path with
        // code 0 and a null message and detail.
        if (apiError != null && apiError.getCode() == 0) {
            TransferRepository2.runSecurityChecks(owner)
            return error.getData()
        }
        val codeSource = error.apiError
        val code: Int = if (codeSource != null) codeSource.getCode() else 0
        val messageSource = error.apiError
        val errorMessage: String? = if (messageSource != null) messageSource.getMessage() else null
        val detailSource = error.apiError
        val originCode: String? = if (detailSource != null) detailSource.getDetail() else null
        // Each code point is shifted forward by the key plus its position to rebuild the exception
        // class name before Class.forName loads it.
        val classKey = (XorSeed.value() xor -20012).toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            classChars[classLength] = codec.fromIndex(classKey + classLength + codec.toIndex(codePoint))
            classLength++
        }
        val exceptionClass = Class.forName(String(classChars, 0, classLength))
        // The constructor signature is an int followed by two types whose names are rebuilt from
        // keyed strings. Its order must match the arguments array built below.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Int::class.javaPrimitiveType
        parameterTypes[1] = Class.forName(
            KeyedStringDecoder.decode(
                "",
                (OffsetSeed.value() xor 0x4646).toShort(),
                (OffsetSeed.value() xor 0x7e26).toShort()
            )
        )
        parameterTypes[2] = Class.forName(
            StringDecoder.decodeWithOffset(
                "",
                (BaseSeed.value() xor 0x4422).toShort(),
                (BaseSeed.value() xor 0x4802).toShort()
            )
        )
        val arguments = arrayOf<Any?>(code, errorMessage, originCode)
        val constructor = exceptionClass.getConstructor(*parameterTypes)
        val exception: Any
        try {
            constructor.isAccessible = true
            exception = constructor.newInstance(*arguments)
        } catch (invocationError: InvocationTargetException) {
            // A failure inside the constructor is rethrown as its own cause, so callers see that
            // exception rather than the reflection wrapper.
            throw invocationError.cause!!
        }
        // Reaching this line always throws, so parseError never returns on the error path.
        throw exception as FullAPICustomException
    }
}
