/*
 * Maps each input string to an Observable entirely through reflection. A loaded class's
 * no-argument static method yields an ApiClient, a getter on that client yields a BankingApi, and
 * a getter on the TokenStore yields a token string. Every class and method name comes from a
 * decoder helper or an inline unit-by-unit loop, keyed by seed values XORed with constants. Every
 * reflective invoke unwraps InvocationTargetException and rethrows its cause.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

/**
 * Observable mapper that resolves the API service and the stored token via reflection
 * and requests an observable for the given input.
 */
private class ReflectiveObservableMapper3(
    private val tokenDataSingleton: TokenStore
) : Function<String, ObservableSource<out String>> {
    override fun apply(input: String): ObservableSource<out String> {
        val apiClientClass = Class.forName(
            CipherTable.decodeWithKey("", (KeySeedSource.current() xor -548).toShort())
        )
        // Key for the inline loop below. Each unit's value is reduced by key plus position, so the
        // unit at index 2 loses factoryKey + 2.
        val factoryKey = (KeySeedSource.current() xor -8163).toShort()
        val factoryName = IntArray("".length)
        val factoryText = EncodedText("")
        var factoryIndex = 0
        while (factoryText.hasMore()) {
            val code = factoryText.nextUnit()
            val codec = CharMapper.forUnit(code)
            // CharMapper converts the unit to a number and back, so the subtraction works on a
            // numeric value. The result is stored as a code point for the String constructor.
            factoryName[factoryIndex] = codec.fromValue(codec.toValue(code) - (factoryKey + factoryIndex))
            factoryIndex++
        }
        val factoryMethod = apiClientClass.getDeclaredMethod(String(factoryName, 0, factoryIndex))
        val apiClientResult: Any?
        try {
            factoryMethod.isAccessible = true
            // Invoked with a null receiver, so the method must be static and take no arguments.
            apiClientResult = factoryMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val apiClient = apiClientResult as ApiClient

        val serviceKey = (MaskSeedSource.current() xor -27070).toShort()
        val serviceClassName = IntArray("".length)
        val serviceClassText = EncodedText("")
        var serviceIndex = 0
        while (serviceClassText.hasMore()) {
            val code = serviceClassText.nextUnit()
            val codec = CharMapper.forUnit(code)
            serviceClassName[serviceIndex] =
                codec.fromValue(codec.toValue(code) - (serviceIndex xor serviceKey.toInt()))
            serviceIndex++
        }
        val apiClientType = Class.forName(String(serviceClassName, 0, serviceIndex))
        // getMethod finds only public methods, including inherited ones. getDeclaredMethod, used
        // earlier, also finds non-public ones but only on that class.
        val serviceGetter = apiClientType.getMethod(
            TextUnscrambler.unscramble("", (OffsetSeedSource.current() xor 7416).toShort())
        )
        val bankingApiResult: Any?
        try {
            serviceGetter.isAccessible = true
            bankingApiResult = serviceGetter.invoke(apiClient)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankingApi = bankingApiResult as BankingApi

        val tokenStore = tokenDataSingleton
        val tokenStoreClass = Class.forName(
            CipherTable.decodeWithSeed("", (MaskSeedSource.current() xor -28026).toShort())
        )
        val tokenGetter = tokenStoreClass.getMethod(
            TextDecipher.decipher("", (OffsetSeedSource.current() xor 2090).toShort())
        )
        val tokenResult: Any?
        try {
            tokenGetter.isAccessible = true
            // The getter is invoked on the injected tokenDataSingleton, and its result must be a
            // String or the cast below fails.
            tokenResult = tokenGetter.invoke(tokenStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val token = tokenResult as String

        val loaderBaseKey = (ShiftSeedSource.current() xor -14998).toShort()
        val loaderStepKey = (ShiftSeedSource.current() xor -596).toShort()
        val loaderClassName = IntArray("".length)
        val loaderClassText = EncodedText("")
        var loaderIndex = 0
        while (loaderClassText.hasMore()) {
            val code = loaderClassText.nextUnit()
            val codec = CharMapper.forUnit(code)
            // Each position cycles through CipherTable.KEYS by index modulo its size, so with four
            // keys index 5 uses key 1.
            val tableKey = CipherTable.KEYS[loaderIndex % CipherTable.KEYS.size]
            val mask = loaderIndex * loaderStepKey + loaderBaseKey
            // The mask grows linearly with position: at index 2 it is 2 × loaderStepKey +
            // loaderBaseKey, and the reduction is that table key XOR this mask.
            loaderClassName[loaderIndex] = codec.fromValue(codec.toValue(code) - (tableKey.toInt() xor mask))
            loaderIndex++
        }
        val bankingApiClass = Class.forName(String(loaderClassName, 0, loaderIndex))

        val firstParamType = Class.forName(
            TextUnscrambler.unscrambleTwoKey(
                "",
                (ShiftSeedSource.current() xor -28730).toShort(),
                (ShiftSeedSource.current() xor -10301).toShort()
            )
        )
        // This loop subtracts both key plus position and a fixed offset, so index 1 loses
        // secondKey + 1 + secondOffset.
        val secondKey = (OffsetSeedSource.current() xor 14635).toShort()
        val secondOffset = (OffsetSeedSource.current() xor 0x39e4).toShort()
        val secondTypeName = IntArray("".length)
        val secondTypeText = EncodedText("")
        var secondIndex = 0
        while (secondTypeText.hasMore()) {
            val code = secondTypeText.nextUnit()
            val codec = CharMapper.forUnit(code)
            secondTypeName[secondIndex] =
                codec.fromValue(codec.toValue(code) - (secondKey + secondIndex) - secondOffset)
            secondIndex++
        }
        val secondParamType = Class.forName(String(secondTypeName, 0, secondIndex))

        // The request method is matched by its decoded name and the exact two parameter types just
        // loaded, so both types must resolve before the lookup.
        val requestMethod = bankingApiClass.getMethod(
            PairKeyDecoder.decode(
                "",
                (MaskSeedSource.current() xor -12304).toShort(),
                (MaskSeedSource.current() xor -15445).toShort()
            ),
            firstParamType,
            secondParamType
        )
        val requestResult: Any?
        try {
            requestMethod.isAccessible = true
            // Token and input are passed in that order, matching firstParamType and then
            // secondParamType.
            requestResult = requestMethod.invoke(bankingApi, token, input)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The unchecked cast assumes a String element type. A mismatch surfaces only when
        // downstream code reads an element.
        @Suppress("UNCHECKED_CAST")
        return requestResult as Observable<String>
    }
}
