/*
 * Serves as an RxJava mapping step that passes an EncryptedApiResponse through when its status
 * error code is 0, 2701, 2702 or 2703, and throws otherwise. The thrown object is built by
 * reflection: a class name is computed from a string, and its constructor is called with the
 * status's error code, unify error code and description. That constructor takes an Int and two
 * parameter types that are looked up by name.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal object ErrorCodeChecker : Function<EncryptedApiResponse, EncryptedApiResponse> {
    override fun apply(response: EncryptedApiResponse): EncryptedApiResponse =
        checkResponse(response)

    fun checkResponse(response: EncryptedApiResponse): EncryptedApiResponse {
        // Example: an errorCode of 2702 returns the response unchanged, while 1 or 2704 goes to
        // the throwing branch.
        if (response.status().errorCode() == 0 || response.status().errorCode() == 2701 || response.status()
                .errorCode() == 2702 || response.status().errorCode() == 2703
        ) {
            return response
        } else {
            val errorCode = response.status().errorCode()
            val unifyErrorCode = response.status().unifyErrorCode()
            val errorDescription = response.status().errorDescription()

            // The exception class and its parameter types are decoded at runtime
            val classKey = (MaskSeed.value() xor -21401).toShort().toInt()
            val classChars = IntArray("".length)
            val classScanner = StringScanner("")
            var classLength = 0
            while (classScanner.hasNext()) {
                val codePoint = classScanner.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each output character is its input shifted down by classKey plus its position,
                // so position 3 subtracts classKey + 3.
                classChars[classLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (classKey + classLength))
                classLength++
            }
            val exceptionClass = Class.forName(String(classChars, 0, classLength))
            val constructor = exceptionClass.getConstructor(
                Int::class.java,
                Class.forName(NameCipher.decodeMasked("", (MaskSeed.value() xor -5135).toShort())),
                Class.forName(TextCipher.decodeMasked("", (XorSeed.value() xor -15488).toShort()))
            )
            val exception: Any? = try {
                constructor.isAccessible = true
                constructor.newInstance(
                    errorCode,
                    unifyErrorCode,
                    errorDescription
                )
            } catch (e: InvocationTargetException) {
                // Unwraps the constructor's own failure, so callers see that exception instead of
                // the reflection wrapper.
                throw e.cause!!
            }

            // If the built object is not a FullAPICustomException, this cast throws
            // ClassCastException instead.
            throw exception as FullAPICustomException
        }
    }
}
