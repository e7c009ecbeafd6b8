/*
 * Maps an encrypted response to a typed result inside an RxJava chain, where apply delegates to
 * parseResponse, which either returns or throws. On an accepted code the payload is turned into a
 * JsonObject through TransferRepository2, and a JsonObject with the code, message and detail is
 * attached under a name decoded at run time. The result is then deserialised with a Gson whose
 * type adapter factory is loaded by reflection. On any other code the exception is built
 * reflectively from class names decoded at run time and thrown.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

/**
 * Converts an [EncryptedApiResponse] into the caller's target type. A response whose error code
 * is not one of the accepted codes is thrown as a [FullAPICustomException]; otherwise the payload,
 * with the response's error block added to it, is deserialised by Gson into [T].
 */
internal class ResponseParser5<T : Any, R>(
    private val converter: TransferRepository2,
    private val targetType: Class<T>,
) : io.reactivex.rxjava3.functions.Function<EncryptedApiResponse, T> {

    override fun apply(response: EncryptedApiResponse): T = parseResponse(response)

    fun parseResponse(response: EncryptedApiResponse): T {
        // Throws NullPointerException when the response has no error block, so even successful
        // responses must carry one.
        val errorCode = response.error!!.code

        // Only these codes take the deserialising path; for example 2701 is parsed into T, while
        // any other value such as 1 is thrown as an exception below.
        if (errorCode == 0 || response.error!!.code == 2701 || response.error!!.code == 2702 || response.error!!.code == 2703 || response.error!!.code == 1024 || response.error!!.code == 2382) {
            val payloadJson = response.payload
            // A null or empty payload becomes an empty object, so T is then built from the error
            // block alone; a null conversion result throws NullPointerException.
            val body = if (payloadJson.isNullOrEmpty()) JsonObject()
            else converter.invokeJsonObjectMethod(response.payload)!!

            val errorObject = JsonObject()
            val code: Number = response.error?.code ?: 0
            val codeSeed = HashSeed.getSeedInt()
            // Each property name comes from a decoder call whose key is mixed from a seed source.
            errorObject.addProperty(
                TextDecoder.decodeProperty("", ((codeSeed or 0x9d7) and (codeSeed.inv() or 2519.inv())).toShort()),
                code
            )
            val message = response.error?.message
            val messageKey = (MixSeed.getSeedInt() xor 0x6476).toShort()
            val messageSeed = MixSeed.getSeedInt()
            errorObject.addProperty(
                LabelDecoder.decodeProperty("", messageKey, ((messageSeed or 0x5c86) and (messageSeed.inv() or 23686.inv())).toShort()),
                message
            )
            val detail = response.error?.detail
            val detailKey = (MixSeed.getSeedInt() xor 0x12cd).toShort()
            val detailSeed = MixSeed.getSeedInt()
            errorObject.addProperty(
                KeyDecoder.decodeProperty("", detailKey, ((23022.inv() and detailSeed) or (detailSeed.inv() and 0x59ee)).toShort()),
                detail
            )

            // Decode the name under which the error block is added to the payload
            val errorKey = (HashSeed.getSeedInt() xor 0x817).toShort()
            val errorSeed = HashSeed.getSeedInt()
            val errorShift = ((10528.inv() and errorSeed) or (errorSeed.inv() and 0x2920)).toShort()
            val errorCodes = IntArray("".length)
            val errorCursor = StringCursor("")
            var errorIndex = 0
            while (errorCursor.hasNext()) {
                val raw = errorCursor.nextChar()
                val strategy = CodeStrategy.forCode(raw)
                // Each code subtracts the key plus position, and then the shift, from the
                // strategy's shift before transforming.
                errorCodes[errorIndex] = strategy.transform(strategy.computeShift(raw) - (errorKey + errorIndex) - errorShift)
                errorIndex++
            }
            // JsonObject.add replaces any existing member of that name, so a payload field with
            // the same name is overwritten by the error block.
            body.add(String(errorCodes, 0, errorIndex), errorObject)

            val builder = GsonBuilder()
            // Decode the class name of the type adapter factory
            val factorySeed = ShiftSeed.getSeedInt()
            val factoryKey = ((854 and factorySeed) or (factorySeed.inv() and 0x356.inv())).toShort()
            val factoryShift = (ShiftSeed.getSeedInt() xor 0xffffffed.toInt()).toShort()
            val factoryCodes = IntArray("".length)
            val factoryCursor = StringCursor("")
            var factoryIndex = 0
            while (factoryCursor.hasNext()) {
                val raw = factoryCursor.nextChar()
                val strategy = CodeStrategy.forCode(raw)
                factoryCodes[factoryIndex] = strategy.transform(strategy.computeShift(raw) - (factoryKey + factoryIndex) + factoryShift)
                factoryIndex++
            }
            // A name that does not resolve throws ClassNotFoundException, and getConstructor
            // requires a public no-argument constructor.
            val factoryClass = Class.forName(String(factoryCodes, 0, factoryIndex))
            val factoryConstructor = factoryClass.getConstructor()
            val factory = try {
                factoryConstructor.isAccessible = true
                factoryConstructor.newInstance()
            } catch (e: InvocationTargetException) {
                // Rethrows the constructor's own exception instead of the reflective wrapper.
                throw e.cause!!
            }

            // A new Gson is built on every call, with the loaded factory registered before
            // deserialising into targetType.
            return builder
                .registerTypeAdapterFactory(factory as TypeAdapterFactory)
                .create()
                .fromJson(body, targetType)
        }

        // Error path — build and throw a structured FullAPICustomException.
        val errorMessage = response.error?.message
        val errorDetail = response.error?.detail

        // The exception class and both reference parameter types are resolved by name, so each
        // must be loadable at run time.
        val classSeed = ClassSeed.getSeedInt()
        val excClass = Class.forName(
            TextDecoder.decodeClassName("", ((classSeed or 0xffff9be2.toInt()) and (classSeed.inv() or (-25630).inv())).toShort())
        )
        val messageTypeSeed = HashSeed.getSeedInt()
        val messageType = Class.forName(
            KeyDecoder.decodeClassName("", ((471.inv() and messageTypeSeed) or (messageTypeSeed.inv() and 0x1d7)).toShort())
        )
        // Decode the class name of the third constructor parameter
        val detailTypeSeed = MixSeed.getSeedInt()
        val detailTypeKey = ((1665.inv() and detailTypeSeed) or (detailTypeSeed.inv() and 0x681)).toShort()
        val detailTypeCodes = IntArray("".length)
        val detailTypeCursor = StringCursor("")
        var detailTypeIndex = 0
        while (detailTypeCursor.hasNext()) {
            val raw = detailTypeCursor.nextChar()
            val strategy = CodeStrategy.forCode(raw)
            detailTypeCodes[detailTypeIndex] = strategy.transform(strategy.computeShift(raw) - (detailTypeKey + detailTypeKey + detailTypeIndex))
            detailTypeIndex++
        }
        val detailType = Class.forName(String(detailTypeCodes, 0, detailTypeIndex))

        // The constructor must take an int followed by the two resolved types; errorCode, message
        // and detail are passed in that order, and a null message or detail is passed as null.
        val excConstructor = excClass.getConstructor(
            Int::class.javaPrimitiveType,
            messageType,
            detailType
        )
        val exc = try {
            excConstructor.isAccessible = true
            excConstructor.newInstance(errorCode, errorMessage, errorDetail)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throwing inside apply makes RxJava deliver the exception to the subscriber's error path;
        // a created object that is not a FullAPICustomException fails the cast with
        // ClassCastException instead.
        throw exc as FullAPICustomException
    }
}
