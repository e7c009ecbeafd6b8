/*
 * Maps a token string to an Observable<String> from a banking API call, and reaches every object
 * by reflection. fetchObservable gets an ApiHelper from a static method and reads a BankingApi
 * from that helper. It reads a stored token from tokenDataSingleton, then invokes a two-parameter
 * API method with both tokens. Each class and member name is computed from a string and a
 * seed-derived key.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class TokenObservableMapper(
    private val tokenDataSingleton: TokenStore
) : Function<String, ObservableSource<out String>> {
    /**
     * apply lets this object serve as a mapping function returning an ObservableSource in an
     * RxJava chain.
     */
    override fun apply(token: String): ObservableSource<out String> = fetchObservable(token)

    @Suppress("UNCHECKED_CAST")
    fun fetchObservable(token: String): ObservableSource<out String> {
        // Class and member names are decoded at runtime and resolved by reflection
        val helperKey = (BaseSeed.value() xor -11029).toShort().toInt()
        val helperStep = (BaseSeed.value() xor -18538).toShort().toInt()
        val helperChars = IntArray("".length)
        val helperScanner = StringScanner("")
        var helperLength = 0
        while (helperScanner.hasNext()) {
            val codePoint = helperScanner.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            helperChars[helperLength] =
                codec.fromOrdinal(codec.toOrdinal(codePoint) - (helperKey xor (helperLength * helperStep)))
            helperLength++
        }
        val helperClass = Class.forName(String(helperChars, 0, helperLength))

        val factoryKey = (ShiftSeed.value() xor 26130).toShort().toInt()
        val factoryBias = (ShiftSeed.value() xor 0x1423).toShort().toInt()
        val factoryChars = IntArray("".length)
        val factoryScanner = StringScanner("")
        var factoryLength = 0
        while (factoryScanner.hasNext()) {
            val codePoint = factoryScanner.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            factoryChars[factoryLength] =
                codec.fromOrdinal(factoryKey + factoryLength + codec.toOrdinal(codePoint) - factoryBias)
            factoryLength++
        }
        val factoryMethod: Method = helperClass.getDeclaredMethod(String(factoryChars, 0, factoryLength))
        val helperInstance: Any? = try {
            factoryMethod.isAccessible = true
            // A null receiver requires the found method to be static, and setting accessibility
            // lets a non-public declared method be called.
            factoryMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper, and
            // every invoke below does the same.
            throw e.cause!!
        }
        val apiHelper: ApiHelper = helperInstance as ApiHelper

        val apiClass = Class.forName(NameCipher.decode("", (BaseSeed.value() xor -10843).toShort()))
        val apiKey = (MixSeed.value() xor 0x70ff).toShort().toInt()
        val apiChars = IntArray("".length)
        val apiScanner = StringScanner("")
        var apiLength = 0
        while (apiScanner.hasNext()) {
            val codePoint = apiScanner.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The key cycles through KeyedCipher.KEYS by position and is then XORed with apiKey +
            // position; for example, with four keys, position 5 uses the second key.
            val key = KeyedCipher.KEYS[apiLength % KeyedCipher.KEYS.size].toInt()
            apiChars[apiLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key xor (apiKey + apiLength)))
            apiLength++
        }
        val apiGetter: Method = apiClass.getMethod(String(apiChars, 0, apiLength))
        val apiInstance: Any? = try {
            apiGetter.isAccessible = true
            // Method.invoke requires apiHelper to be an instance of the computed apiClass.
            apiGetter.invoke(apiHelper)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankingApi: BankingApi = apiInstance as BankingApi

        val store: TokenStore = tokenDataSingleton
        val storeKey = (OffsetSeed.value() xor 16796).toShort().toInt()
        val storeChars = IntArray("".length)
        val storeScanner = StringScanner("")
        var storeLength = 0
        while (storeScanner.hasNext()) {
            val codePoint = storeScanner.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            storeChars[storeLength] =
                codec.fromOrdinal(codec.toOrdinal(codePoint) - (storeKey + storeKey + storeKey + storeLength))
            storeLength++
        }
        val storeClass = Class.forName(String(storeChars, 0, storeLength))
        val tokenGetter: Method =
            storeClass.getMethod(KeyedCipher.decode("", (OffsetSeed.value() xor 24234).toShort()))
        val tokenValue: Any? = try {
            tokenGetter.isAccessible = true
            // The getter comes from the computed storeClass but is called on tokenDataSingleton,
            // which must be an instance of that class.
            tokenGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The getter must return a non-null String, or this cast throws.
        val storedToken: String = tokenValue as String

        val apiInterface = Class.forName(NameCipher.decodeMasked("", (PadSeed.value() xor 9962).toShort()))
        val paramKey = (OffsetSeed.value() xor 12).toShort().toInt()
        val paramChars = IntArray("".length)
        val paramScanner = StringScanner("")
        var paramLength = 0
        while (paramScanner.hasNext()) {
            val codePoint = paramScanner.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val key = KeyedCipher.KEYS[paramLength % KeyedCipher.KEYS.size].toInt()
            paramChars[paramLength] =
                codec.fromOrdinal((key xor (paramKey + paramKey + paramLength)) + codec.toOrdinal(codePoint))
            paramLength++
        }
        val firstParamType = Class.forName(String(paramChars, 0, paramLength))
        val secondParamType = Class.forName(KeyedCipher.decodeMasked("", (ShiftSeed.value() xor 7566).toShort()))
        val callMethod: Method = apiInterface.getMethod(
            NameCipher.decodeKeyed("", (ShiftSeed.value() xor 11010).toShort()),
            firstParamType,
            secondParamType
        )
        val callResult: Any? = try {
            callMethod.isAccessible = true
            // Argument order matters: the stored token fills the first parameter and the incoming
            // token the second.
            callMethod.invoke(bankingApi, storedToken, token)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val result: Observable<String> = callResult as Observable<String>
        return result
    }
}
