/*
 * Turns a transaction URL into an Observable of String by calling a request method through
 * reflection. It takes a helper from a static getter on a decoded class and calls a decoded method
 * on it to get a TokenApi. It reads a String token from the injected ApiServiceImpl through
 * another decoded getter, then invokes a two-parameter request method on the api with the token
 * and the URL. Every class and method name is decoded at run time, so a wrong name shows up only
 * as a reflection exception when apply runs. Exceptions thrown inside the reflected methods are
 * rethrown unwrapped.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal class TokenFetcher(private val tokenDataSingleton: ApiServiceImpl) :
    Function<String, ObservableSource<out String>> {

    override fun apply(transactionUrl: String): ObservableSource<out String> {
        val helperClass = Class.forName(
            SymbolCipher.decodeWithKeys(
                "",
                (ZetaSeed.value() xor 0x1a7c).toShort(),
                (ZetaSeed.value() xor 0x29c0).toShort()
            )
        )
        // Here decodeMixed takes two keys.
        val helperGetter = helperClass.getDeclaredMethod(
            WordCipher.decodeMixed(
                "",
                (BetaSeed.value() xor 0x1f4c).toShort(),
                (BetaSeed.value() xor 0x540a).toShort()
            )
        )
        // The getter is static, so it is invoked with a null receiver.
        val helperResult = try {
            helperGetter.isAccessible = true
            helperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val helper = helperResult as ApiHelper

        // decode the name of the helper type
        val helperTypeKey = (EpsilonSeed.value() xor -19302).toShort()
        val helperTypeCodes = IntArray("".length)
        val helperTypeIterator = CodePointIterator("")
        var helperTypeLength = 0
        while (helperTypeIterator.hasNext()) {
            val codePoint = helperTypeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            helperTypeCodes[helperTypeLength] =
                codec.fromValue(helperTypeKey + helperTypeKey + helperTypeKey + helperTypeLength + value)
            helperTypeLength++
        }
        val helperType = Class.forName(String(helperTypeCodes, 0, helperTypeLength))

        // decode the name of the method returning the api
        val apiGetterKey = (BetaSeed.value() xor 0x4291).toShort()
        val apiGetterCodes = IntArray("".length)
        val apiGetterIterator = CodePointIterator("")
        var apiGetterLength = 0
        while (apiGetterIterator.hasNext()) {
            val codePoint = apiGetterIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Position-dependent: the key plus the index, XORed with a table entry that cycles
            // through KeyTable.decodeTable, is subtracted from each value.
            val tableKey = KeyTable.decodeTable[apiGetterLength % KeyTable.decodeTable.size].toInt()
            apiGetterCodes[apiGetterLength] =
                codec.fromValue(value - ((apiGetterKey + apiGetterLength) xor tableKey))
            apiGetterLength++
        }
        // getMethod finds only public methods, including inherited ones, unlike the
        // getDeclaredMethod lookup used for the static getter.
        val apiGetter = helperType.getMethod(String(apiGetterCodes, 0, apiGetterLength))
        val apiResult = try {
            apiGetter.isAccessible = true
            // This call runs on the helper instance obtained above.
            apiGetter.invoke(helper)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val api = apiResult as TokenApi

        // The token comes from the ApiServiceImpl passed to the constructor and is read through a
        // public getter with a decoded name.
        val tokenSource = tokenDataSingleton
        val tokenClass = Class.forName(
            KeyTable.decodeWithKey("", (EpsilonSeed.value() xor -21865).toShort())
        )
        val tokenGetter = tokenClass.getMethod(
            KeyTable.decodeMixed("", (GammaSeed.value() xor -5540).toShort())
        )
        val tokenResult = try {
            tokenGetter.isAccessible = true
            tokenGetter.invoke(tokenSource)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val token = tokenResult as String

        val apiClass = Class.forName(
            TokenCipher.decodeWithKey("", (EtaSeed.value() xor 0x5a9c).toShort())
        )
        // Holds the two parameter types in call order, matching the token and URL arguments below.
        val parameterTypes = arrayOfNulls<Class<*>>(2)

        // decode the name of the first parameter type
        val firstTypeKey = (ZetaSeed.value() xor 0x4137).toShort()
        val firstTypeCodes = IntArray("".length)
        val firstTypeIterator = CodePointIterator("")
        var firstTypeLength = 0
        while (firstTypeIterator.hasNext()) {
            val codePoint = firstTypeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = KeyTable.decodeTable[firstTypeLength % KeyTable.decodeTable.size].toInt()
            // Twice the key plus the position, XORed with the table entry, is added to each value.
            val mixed = (firstTypeKey + firstTypeKey + firstTypeLength) xor tableKey
            firstTypeCodes[firstTypeLength] = codec.fromValue(mixed + value)
            firstTypeLength++
        }
        parameterTypes[0] = Class.forName(String(firstTypeCodes, 0, firstTypeLength))

        // decode the name of the second parameter type
        val secondTypeKey = (AlphaSeed.value() xor 0xf2d).toShort()
        val secondTypeCodes = IntArray("".length)
        val secondTypeIterator = CodePointIterator("")
        var secondTypeLength = 0
        while (secondTypeIterator.hasNext()) {
            val codePoint = secondTypeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Twice the key plus the position is subtracted from each value.
            secondTypeCodes[secondTypeLength] =
                codec.fromValue(value - (secondTypeKey + secondTypeKey + secondTypeLength))
            secondTypeLength++
        }
        parameterTypes[1] = Class.forName(String(secondTypeCodes, 0, secondTypeLength))

        // The arguments follow the same order as parameterTypes.
        val arguments = arrayOf<Any?>(token, transactionUrl)
        val requestMethod = apiClass.getMethod(
            TokenCipher.decodeMixed("", (EpsilonSeed.value() xor -18262).toShort()),
            *parameterTypes
        )
        val requestResult = try {
            requestMethod.isAccessible = true
            requestMethod.invoke(api, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This is an unchecked cast: only the Observable type is checked at run time, not its
        // element type.
        return requestResult as Observable<String>
    }
}
