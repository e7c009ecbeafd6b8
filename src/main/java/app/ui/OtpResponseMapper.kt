/*
 * An RxJava function that turns an encrypted API response into a VerifyOTPResponse. The remote
 * source converts the payload into a JSON object. That object is parsed by Gson, which has a
 * null-string-to-empty adapter factory created through reflection. Before parsing, the expected
 * value is compared with a string decoded from a key. On a match, an AppDatabase is fetched
 * through a reflectively invoked static method and a flag is set to true.
 */
package app.ui

import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory
import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase

internal class OtpResponseMapper<T, R>(
    private val api: OtpRemoteSource,
    private val expectedValue: String
) : Function<Any, VerifyOTPResponse> {
    override fun apply(o: Any): VerifyOTPResponse {
        return toVerifyOtpResponse(o as EncryptedApiResponse)
    }

    fun toVerifyOtpResponse(response: EncryptedApiResponse): VerifyOTPResponse {
        val jsonObject = api.invokeJsonObjectMethod(response.payload)
        val builder = GsonBuilder()
        val o: Any = Class.forName(
            "".decodeWithOffset(
                (RandomSource3.nextInt3() xor 0xffffa540.toInt()).toShort(),
                (RandomSource3.nextInt3() xor 0xffffa180.toInt()).toShort()
            )
        ).getConstructor().run {
            // The constructor is made accessible, so the factory loads even when its no-argument
            // constructor is not public.
            try {
                isAccessible = true
                newInstance(*emptyArray<Any>())
            } catch (e: InvocationTargetException) {
                // The wrapper exception is unwrapped so callers see the constructor's own
                // exception. If there is no cause, this throws a NullPointerException instead.
                throw e.cause!!
            }
        }
        // Throws ClassCastException if the loaded class is not a NullStringToEmptyAdapterFactory.
        val gson = builder.registerTypeAdapterFactory(o as NullStringToEmptyAdapterFactory).create()
        // Decode the obfuscated value to compare against
        val compareKey = (BitMixer.getSeedInt() xor 0xfffffc6f.toInt()).toShort()
        val compareCodePoints = IntArray("".length)
        val compareReader = CodePointIterator("")
        var compareLength = 0
        while (compareReader.hasNext()) {
            val codePoint = compareReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each code point's value is raised by three times the key plus its index. For
            // example, key 2, index 1 and value 10 give 17.
            compareCodePoints[compareLength] =
                codec.fromValue(compareKey + compareKey + compareKey + compareLength + value)
            compareLength++
        }
        // The flag is set only when this comparison matches. Parsing below runs either way.
        if (expectedValue == String(compareCodePoints, 0, compareLength)) {
            val holderClass = Class.forName(
                "".decodeString((SeedHolder.getSeedInt() xor 0x4516).toShort())
            )
            // Decode the obfuscated name of the static accessor
            val methodKey = (RandomSource3.nextInt3() xor 0xffff8ae7.toInt()).toShort()
            val methodCodePoints = IntArray("".length)
            val methodReader = CodePointIterator("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The inverse shift: the value is lowered by three times the key plus the index.
                // For example, key 2, index 1 and value 17 give 10.
                methodCodePoints[methodLength] =
                    codec.fromValue(value - (methodKey + methodKey + methodKey + methodLength))
                methodLength++
            }
            (holderClass
                .getDeclaredMethod(String(methodCodePoints, 0, methodLength), *emptyArray())
                .run {
                    try {
                        isAccessible = true
                        // A null receiver means the decoded method is invoked as a static method.
                        // Its result must be an AppDatabase or the cast fails.
                        invoke(null, *emptyArray())
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as AppDatabase)
                .flagDao().setFlag(true)
        }
        // Runs after any flag update, so the flag is written before the response is returned.
        return gson.fromJson(jsonObject, VerifyOTPResponse::class.java)
    }
}
