/*
 * Maps an encrypted API response to its payload string, or throws an exception built at runtime
 * when the error code is nonzero. apply exists so RxJava map operators can call mapApiError
 * directly. On error, mapApiError resolves a class and a three-parameter constructor (Int plus two
 * runtime-resolved types). It builds the exception from the code, message and detail, then throws
 * it. decodeNameByPoint rebuilds each name with a caller-supplied shift that depends on the code
 * point and its position.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal object ApiErrorMapper8 : Function<EncryptedApiResponse, String> {
    override fun apply(t: EncryptedApiResponse): String {
       return mapApiError(t)
    }

    fun mapApiError(response: EncryptedApiResponse): String {
        // apiError is asserted non-null, so a response with no error object throws
        // NullPointerException; only code 0 returns data.
        if (response.apiError!!.code == 0) {
            return response.data
        }
        val code = response.apiError?.code ?: 0
        val message = response.apiError?.message
        val detail = response.apiError?.detail

        // Both values are cut to 16 bits and widened back with sign, so 0x18000 becomes -32768; at
        // position 2 with step 3 and offset 5 the point drops by KEY_TABLE[2] xor 11.
        val classOffset = (MaskSeed.nextInt() xor 9663).toShort().toInt()
        val classStep = (MaskSeed.nextInt() xor 0x385b).toShort().toInt()
        val className = Class.forName(
            decodeNameByPoint("") { point, index ->
                point - (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size].toInt() xor
                        (index * classStep + classOffset))
            }
        )
        val messageTypeLow = KeySeed.nextInt()
        val messageTypeHigh = KeySeed.nextInt()
        val arguments = arrayOf<Class<*>>(
            Int::class.java,
            Class.forName(
                SystemUtils.decodeWithShifts(
                    "",
                    (messageTypeLow xor -15165).toShort(),
                    (messageTypeHigh xor -30535).toShort()
                )
            ),
            Class.forName(
                StringConcatHelper2.concatChars(
                    "",
                    (RandomSource3.nextInt3() xor 0xffffb692.toInt()).toShort(),
                    (RandomSource3.nextInt3() xor 0xffff91f8.toInt()).toShort()
                )
            ),
        )

        val instance =
            className.getConstructor(*arguments)

        // Rethrowing the cause surfaces the constructor's own exception instead of the reflection
        // wrapper.
        val exception = try {
            instance.isAccessible = true
            instance.newInstance(
                code,
                message,
                detail
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The built object is thrown rather than returned, so the error path never yields a value.
        throw exception as FullAPICustomException
    }

}

// Rebuilds an obfuscated identifier one code point at a time.
private inline fun decodeNameByPoint(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // codes is sized by UTF-16 length, which is never less than the code point count, and only the
    // filled prefix becomes the result.
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val point = cursor.next()
        val codec = CharCodec.of(point)
        codes[index] = codec.encode(shift(codec.decode(point), index))
        index++
    }
    return String(codes, 0, index)
}
