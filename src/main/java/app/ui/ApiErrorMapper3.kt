/*
 * Returns the data string of an encrypted API response when its status code is zero, and otherwise
 * throws. On failure it resolves an exception class and two constructor parameter types by name
 * through reflection, then passes the status code, message and detail to that constructor. The
 * RxJava apply entry point only casts its input and delegates.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

object ApiErrorMapper3 : Function<Any, Any> {
    override fun apply(t: Any): Any = throwApiException(t as EncryptedApiResponse)

    fun throwApiException(encryptedBody: EncryptedApiResponse): String {
        if (encryptedBody.status.code == 0) {
            return encryptedBody.data
        }

        // Arguments must follow the order of ctorParamTypes: primitive int, then the message type,
        // then the detail type.
        val args = arrayOf<Any?>(
            encryptedBody.status?.code ?: 0,
            encryptedBody.status?.message,
            encryptedBody.status?.detail
        )

        // This rule adds both seeds and the position to each code point, so the first code point
        // is shifted by classSeedA + classSeedB.
        val classSeedA = (SeedSource.value() xor 0x20de).toShort().toInt()
        val classSeedB = (SeedSource.value() xor 0x121b).toShort().toInt()
        val exClassName = decodeName("") { index, code -> classSeedA + index + code + classSeedB }
        val exClazz = Class.forName(exClassName)
        val messageSeedA = (SeedSource.value() xor 0x6239).toShort().toInt()
        val messageSeedB = (SeedSource.value() xor 0x49c2).toShort().toInt()
        val messageType = Class.forName(decodeName("") { index, code -> ((index * messageSeedB) xor messageSeedA) + code })
        val detailMask = (MaskSource.value() xor 0xed).toShort().toInt()
        val detailType = Class.forName(decodeName("") { index, code -> detailMask + index + code })
        val ctorParamTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, messageType, detailType)
        val ctor = invokeConstructorDirect(exClazz, ctorParamTypes, args) as FullAPICustomException
        // On a nonzero status this method never returns normally, so its String result only covers
        // the success path.
        throw ctor
    }

    private fun invokeConstructorDirect(clazz: Class<*>, paramTypes: Array<Class<*>>, args: Array<Any?>): Any {
        val ctor = (clazz.getConstructor(*paramTypes) as Constructor<*>)
        return try {
            ctor.isAccessible = true
            ctor.newInstance(*args)
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception rather than the reflection wrapper around
            // it.
            throw e.cause!!
        }
    }
}
