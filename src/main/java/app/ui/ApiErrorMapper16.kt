/*
 * Turns an encrypted API response into its payload string, or throws. A status code of zero
 * returns the payload unchanged. Any other code passes the status code, message and description to
 * a constructor found by reflection. That class name and two of its parameter type names are each
 * rebuilt code point by code point from key-derived offsets, and the new instance is thrown as a
 * FullAPICustomException. As an RxJava Function it can sit in a map step, where the thrown
 * exception becomes an error signal downstream.
 */
package app.ui

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

object ApiErrorMapper16 : io.reactivex.rxjava3.functions.Function<EncryptedApiResponse, String> {
    override fun apply(errorResponse: EncryptedApiResponse): String {
        return buildException(errorResponse)
    }

    fun buildException(errorResponse:EncryptedApiResponse): String{
        // Map response code and status message
        return if (errorResponse.status.code == 0) {
            errorResponse.payload
        }else{
            // A null status or code falls back to 0, which is what the constructor's primitive int
            // parameter receives.
            val code = errorResponse.status?.code ?: 0
            val message = errorResponse.status?.message
            val description = errorResponse.status?.description
            // The exception class and its parameter types are looked up by name at runtime
            val classKey = (KeyMask.value() xor 0x5d00).toShort().toInt()
            val classStep = (KeyMask.value() xor 0x9f5).toShort().toInt()
            // The array is sized by the source's char length. A code point never uses fewer chars
            // than one slot, so the decoded output always fits.
            val className = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val c = classReader.next()
                val codec = CharCodec.of(c)
                val code0 = codec.toCode(c)
                val tableKey = KeyTable.keys[classIndex % KeyTable.keys.size].toInt()
                // Each output code point is the input plus (cycling table key XOR mixed). For
                // example, at index 2 with classKey 3 and classStep 5, mixed is 3 + 3 + 2 * 5 =
                // 16.
                val mixed = (classKey + classKey) + classIndex * classStep
                className[classIndex] = codec.fromCode((tableKey xor mixed) + code0)
                classIndex++
            }
            val exceptionClass = Class.forName(String(className, 0, classIndex))
            // Slot 0 is primitive int and slots 1 and 2 come from decoded names. The matched
            // constructor must therefore take (int, X, Y) in the same order as the arguments code,
            // message, description.
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            parameterTypes[0] = Int::class.javaPrimitiveType
            val messageKey = (KeyBase.value() xor 0xab4c).toShort().toInt()
            val messageOffset = (KeyBase.value() xor 0xced5).toShort().toInt()
            val messageType = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageIndex = 0
            while (messageReader.hasNext()) {
                val c = messageReader.next()
                val codec = CharCodec.of(c)
                messageType[messageIndex] = codec.fromCode(codec.toCode(c) - (messageKey + messageIndex) - messageOffset)
                messageIndex++
            }
            parameterTypes[1] = Class.forName(String(messageType, 0, messageIndex))
            val detailKey = (KeySeed.value() xor 0x4154).toShort().toInt()
            val detailOffset = (KeySeed.value() xor 0x796a).toShort().toInt()
            val detailType = IntArray("".length)
            val detailReader = CodePointReader("")
            var detailIndex = 0
            while (detailReader.hasNext()) {
                val c = detailReader.next()
                val codec = CharCodec.of(c)
                val shifted = codec.toCode(c) - (detailKey + detailIndex)
                detailType[detailIndex] = codec.fromCode(shifted + detailOffset)
                detailIndex++
            }
            parameterTypes[2] = Class.forName(String(detailType, 0, detailIndex))
            val arguments = arrayOf<Any?>(code, message, description)
            val constructor: Constructor<*> = exceptionClass.getConstructor(*parameterTypes)
            // A failure inside the constructor body arrives wrapped in InvocationTargetException.
            // Rethrowing its cause surfaces the original exception rather than the reflective
            // wrapper.
            val exception = try {
                constructor.isAccessible = true
                constructor.newInstance(*arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // This branch never returns normally: it throws either the built exception or a
            // ClassCastException. Only the zero-code branch satisfies the String return type.
            throw exception as FullAPICustomException
        }
    }
}
