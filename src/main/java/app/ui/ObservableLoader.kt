/*
 * Turns an input string into an Observable<String> by calling a request method through reflection.
 * The steps run in a fixed order: a static accessor gives the helper, the helper gives the API
 * object, and the TokenStore gives a token. Then a two-parameter method on the API is called with
 * that token and the input. Every class and method name is rebuilt by decodeString or a decoder
 * object, using keys made by XOR-ing key providers with constants. Nothing is cached, so each call
 * repeats all of these lookups. Each reflective call rethrows the underlying cause instead of the
 * reflection wrapper.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException

/**
 * As a (String) -> Observable<String> function, it can be passed wherever such a function type is
 * expected.
 */
internal class ObservableLoader(
    private val factory: TokenStore
) : (String) -> Observable<String> {
    override fun invoke(input: String): Observable<String> {
        // Members are resolved reflectively from encoded names: a static accessor yields the helper,
        // the helper yields the API, and the API is called with the stored token and the input.
        val helperClass = Class.forName(NameDecoder.decode("", (MaskKey.get() xor 0x6567).toShort()))
        // The key is cut to a Short and added three times, along with the character index, for
        // each code point.
        val helperKey = (SeedKey.get() xor 0xffe).toShort()
        val helperMethod = helperClass.getDeclaredMethod(
            decodeString("") { value, index -> value - (helperKey + helperKey + helperKey + index) }
        )
        val helper = (try {
            helperMethod.isAccessible = true
            // Invoked with a null receiver, so the resolved method has to be static.
            helperMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Callers see the original exception. If the wrapper has no cause, the !! throws a
            // NullPointerException instead.
            throw e.cause!!
        }) as ApiHelper

        val apiClass = Class.forName(KeyedDecoder.decode("", (ShiftKey.get() xor 0xb70d).toShort()))
        val apiKey = (SeedKey.get() xor 0x783).toShort()
        val apiMethod = apiClass.getMethod(
            decodeString("") { value, index -> value - (index xor apiKey.toInt()) }
        )
        val api = (try {
            apiMethod.isAccessible = true
            // Called on the helper instance that the previous step returned.
            apiMethod.invoke(helper)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as BankingApi

        val tokenKey = (OffsetKey.get() xor 0xa988).toShort()
        val tokenClass = Class.forName(decodeString("") { value, index ->
            (KeyedDecoder.TABLE[index % KeyedDecoder.TABLE.size].toInt() xor (tokenKey + tokenKey + index)) + value
        })
        val tokenMethod = tokenClass.getMethod(KeyedDecoder.unscramble("", (MaskKey.get() xor 0x2c73).toShort()))
        val token = (try {
            tokenMethod.isAccessible = true
            // Invoked on factory, so the resolved class has to be a type that the TokenStore
            // instance belongs to.
            tokenMethod.invoke(factory)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val requestKey = (BiasKey.get() xor 0x94e8).toShort()
        val requestClass = Class.forName(decodeString("") { value, index -> requestKey + requestKey + index + value })
        val firstParameterKey = (PadKey.get() xor 0x2706).toShort()
        val firstParameterClass = Class.forName(
            PairDecoder.decode("", firstParameterKey, (PadKey.get() xor 0x3609).toShort())
        )
        val secondParameterKey = (TweakKey.get() xor 0xc192).toShort()
        val secondParameterClass = Class.forName(
            MixDecoder.decode("", secondParameterKey, (TweakKey.get() xor 0xba3b).toShort())
        )
        val requestOffset = (TweakKey.get() xor 0x88c8).toShort()
        val requestShift = (TweakKey.get() xor 0x9fcf).toShort()
        // Looked up by exact parameter types, and the later invoke passes token and then input in
        // that same order.
        val requestMethod = requestClass.getMethod(
            decodeString("") { value, index -> value - (requestOffset + index) - requestShift },
            firstParameterClass,
            secondParameterClass
        )

        @Suppress("unchecked_cast") return (try {
            requestMethod.isAccessible = true
            requestMethod.invoke(
                api,
                token,
                input
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Observable<String>
    }

    /**
     * Walks the input one code point at a time. Each one is decoded with its CharCodec,
     * transformed with its position, and re-encoded. The index counts code points, not chars, so
     * the third code point gets index 2. The array is sized by char count, which is never below
     * the code point count, and the result is trimmed to length. An empty input gives an empty
     * string.
     */
    private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[length] = codec.encode(transform(codec.decode(codePoint), length))
            length++
        }
        return String(codes, 0, length)
    }
}
