/*
 * Builds the observable for a banking request entirely through reflection. A static no-argument
 * method yields an ApiHelper, and a method on that helper yields a BankingApi. A method on the
 * TokenStore then yields the access token. Finally, a two-parameter request method on the
 * BankingApi is called with the token and the input string. Each call needs the previous result,
 * so the steps must run in this order. Every class and method name is decoded at runtime, and each
 * reflective call rethrows its target's own exception.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException

internal class ReflectiveObservableFactory2(private val remoteSource: TokenStore) :
    (String) -> Observable<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String): Observable<String> {
        val helperClass = Class.forName(
            StringDecoder.decryptFirst(
                "",
                (RandomSource2.nextInt() xor -29983).toShort()
            )
        )
        // Like the other keys here, the seed is cut to 16 bits and sign-extended back to Int.
        val helperKey = (RandomSource3.nextInt3() xor -13474).toShort().toInt()
        // getDeclaredMethod also finds non-public methods, but only those declared directly on
        // that class.
        val helperMethod = helperClass.getDeclaredMethod(
            decodeName("") { code, index -> code - (helperKey xor index) }
        )
        val helperResult = try {
            helperMethod.isAccessible = true
            // The null receiver works only for a static method; an instance method would throw
            // NullPointerException.
            helperMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // These casts are nullable, so a null result is passed on as the receiver or argument of
        // the next call.
        val api = helperResult as ApiHelper?

        val apiClassKey = (ShiftSeed.nextInt() xor 0x2f86).toShort().toInt()
        val apiClass = Class.forName(
            decodeName("") { code, index ->
                code + (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size].toInt() xor
                        (apiClassKey + apiClassKey + index))
            }
        )
        val apiMethodKey = (ShiftSeed.nextInt() xor 13044).toShort().toInt()
        // getMethod, unlike getDeclaredMethod, sees only public methods but includes inherited
        // ones.
        val apiMethod = apiClass.getMethod(
            decodeName("") { code, index -> code - (apiMethodKey + apiMethodKey + index) }
        )
        val apiResult = try {
            apiMethod.isAccessible = true
            apiMethod.invoke(api)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankingApi = apiResult as BankingApi?

        val tokenClass = Class.forName(
            SingleKeyDecoder.decode("", (RandomSource3.nextInt3() xor -22834).toShort())
        )
        val tokenOffset = (StepSeed.nextInt() xor -2521).toShort().toInt()
        val tokenStep = (StepSeed.nextInt() xor -9927).toShort().toInt()
        // With step 2 and offset 1, position 3 reduces the point by KEY_TABLE[3] xor 7.
        val tokenMethod = tokenClass.getMethod(
            decodeName("") { code, index ->
                code - (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size].toInt() xor
                        (index * tokenStep + tokenOffset))
            }
        )
        val tokenResult = try {
            tokenMethod.isAccessible = true
            // The token is read from the TokenStore given at construction, so each invoke reads it
            // again.
            tokenMethod.invoke(remoteSource)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val accessToken = tokenResult as String?

        val requestClassKey = MaskSeed.nextInt()
        val requestClass = Class.forName(
            SystemUtils.decodeWithShifts(
                "",
                (requestClassKey xor 14483).toShort(),
                (MaskSeed.nextInt() xor 0x54ad).toShort()
            )
        )
        val firstTypeLow = OffsetSeed.nextInt()
        val firstTypeHigh = OffsetSeed.nextInt()
        val firstType = Class.forName(
            StringConcatHelper2.concatChars(
                "",
                (firstTypeLow xor 28476).toShort(),
                (firstTypeHigh xor 1476).toShort()
            )
        )
        val secondTypeLow = ShiftSeed.nextInt()
        val secondType = Class.forName(
            PairKeyDecoder.decode(
                "",
                (secondTypeLow xor 11743).toShort(),
                (ShiftSeed.nextInt() xor 0x712e).toShort()
            )
        )
        val requestMethodKey = (RandomSource3.nextInt3() xor -10398).toShort().toInt()
        // The lookup matches the name and both parameter types exactly, or it throws
        // NoSuchMethodException.
        val requestMethod = requestClass.getMethod(
            decodeName("") { code, index -> (requestMethodKey xor index) + code },
            firstType,
            secondType
        )
        val requestResult = try {
            requestMethod.isAccessible = true
            // The access token is passed first and the caller's string second.
            requestMethod.invoke(bankingApi, accessToken, p1)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Only the Observable type is checked here; the String element type is erased and not
        // verified.
        return requestResult as Observable<String>
    }


// Rebuilds an obfuscated identifier one code point at a time.
private inline fun decodeName(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // Same rebuilding loop as in the error mapper, with the position passed to each shift.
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
}
