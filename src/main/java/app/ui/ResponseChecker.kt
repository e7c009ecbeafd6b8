/*
 * Checks a decoded API response as an RxJava mapping step. A status code of 0, 2701, 2702 or 2703
 * lets the response pass through unchanged, and any other code becomes a thrown exception. The
 * exception class and two of its constructor parameter types are resolved by name at run time, and
 * the exception is then built by reflection from the status code, message and detail.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal object ResponseChecker : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The cast means an item that is not an EncryptedApiResponse fails with ClassCastException
        // inside the stream and never reaches later operators.
        return checkResponse(t as EncryptedApiResponse)
    }

    fun checkResponse(response: EncryptedApiResponse): EncryptedApiResponse {
        // For example, a status code of 2702 takes the else branch and the same response object is
        // returned, while a code of 1 builds and throws an exception.
        if (response.responseStatus().statusCode() != 0 &&
            (response.responseStatus().statusCode() != 2701) &&
            (response.responseStatus().statusCode() != 2702) &&
            (response.responseStatus().statusCode() != 2703)
        ) {
            val className = CertificateDecoder.decodeWithKey(
                "",
                (SeedGenerator.getSeedInt() xor 0xBB9).toShort(),
                (SeedGenerator.getSeedInt() xor 0x58B).toShort()
            )
            val exClass = Class.forName(className)
            val firstParamClassStr = CertificateDecoder.decode(
                "",
                (SeedGenerator.getSeedInt() xor 0x1EAE).toShort()
            )
            val secondParamClassStr = SystemUtils.decodeString(
                "",
                (SeedHolder.getSeedInt() xor 0x4987).toShort(),
                (SeedHolder.getSeedInt() xor 0x4F74).toShort()
            )
            // The three parameter types line up by position with args: an int first, then the two
            // resolved classes, matching code, message and detail.
            val paramTypes = arrayOfNulls<Class<*>>(3)
            paramTypes[0] = Int::class.java
            paramTypes[1] = Class.forName(firstParamClassStr)
            paramTypes[2] = Class.forName(secondParamClassStr)

            val args = arrayOf<Any?>(
                response.responseStatus().statusCode(),
                response.responseStatus().statusMessage(),
                response.responseStatus().statusDetail()
            )
            val exConstructor = exClass.getConstructor(*paramTypes)
            val exInstance = try {
                exConstructor.isAccessible = true
                exConstructor.newInstance(*args)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the constructor's own failure instead of the reflection
                // wrapper.
                throw e.cause!!
            }

            // The built instance is thrown, never returned, so this branch ends the call with an
            // exception in every case.
            throw exInstance as FullAPICustomException
        } else {
            return response
        }
    }
}
