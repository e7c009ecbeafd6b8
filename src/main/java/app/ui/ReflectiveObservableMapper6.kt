/*
 * Maps a username to an Observable of the account name, resolving every class and method through
 * reflection. It gets an ApiTable2 from a static method called with 30, takes a BankingApi from
 * it, reads a token from the injected TokenStore, then calls an account-name method on the
 * BankingApi with the token and username. Each class and method name is built at run time from a
 * string transformed with a key from a Seed*.value() call. Every lookup is repeated on each call,
 * since nothing is cached.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal class ReflectiveObservableMapper6<T, R>(
    private val serviceSource: TokenStore
) : Function<String, ObservableSource<out String>> {
    override fun apply(username: String): ObservableSource<out String> {
        return lookupObservable(username)
    }

    fun lookupObservable(username: String): ObservableSource<out String> {
        // Name of the class that holds the static factory; each code point moves forward within
        // its GlyphMap by 3*key+index, so with a key of 5 the character at index 2 moves by 17.
        val authPackage = run {
            // Only the low 16 bits of the xor survive the conversion to Short.
            val key = (SeedBox.value() xor 0x30a2).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                codePoints[index] = glyphMap.codePointAt(3 * key + index + glyphMap.positionOf(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val string = Class.forName(authPackage)
        // The parameter types and the arguments must line up: one primitive int parameter, given
        // the boxed 30.
        val clazz = arrayOf<Class<*>?>(
            Int::class.javaPrimitiveType
        )
        val bank = arrayOf<Any>(
            30
        )
        // getDeclaredMethod also finds non-public methods, and setAccessible below lets them be
        // called.
        val application = string.getDeclaredMethod(
            KeyedStringDecoder.decode("", (SeedKeeper.value() xor 0x3aff).toShort()),
            *clazz
        )
        val result = try {
            application.setAccessible(true)
            // The receiver is null because the factory method is static.
            application.invoke(null, *bank)
        } catch (exception: InvocationTargetException) {
            // Unwraps the reflection wrapper so the target's own exception reaches the Rx chain;
            // the !! throws NullPointerException when no cause is set.
            throw exception.cause!!
        }
        val api = result as ApiTable2

        val bankingApiClassName = run {
            val key = (SeedBox.value() xor 0x59e0).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                // Here the offset is subtracted: each position minus 3*key+index.
                codePoints[index] = glyphMap.codePointAt(glyphMap.positionOf(codePoint) - (3 * key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val bankingApiClass = Class.forName(bankingApiClassName)
        val bankingApiClassParam = arrayOf<Class<*>?>()
        val bankingApiClassParamValues = arrayOf<Any>()
        // getMethod finds only public methods, inherited ones included; this one takes no
        // parameters and is called on api.
        val lookupBankingApi = bankingApiClass.getMethod(
            StringTable.unmask("", (SeedSource.value() xor -22040).toShort()),
            *bankingApiClassParam
        )
        val bankingApiResult = try {
            lookupBankingApi.setAccessible(true)
            lookupBankingApi.invoke(api, *bankingApiClassParamValues)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        // Throws ClassCastException if the result is not a BankingApi.
        val bankingApi = bankingApiResult as BankingApi

        val getTokenFromStorageClassName = run {
            val key = (SeedKeeper.value() xor 0x3c2c).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                // The offset is index xor key, subtracted from the position; a key of 8 at index 3
                // gives 11.
                codePoints[index] = glyphMap.codePointAt(glyphMap.positionOf(codePoint) - (index xor key.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
        val getTokenFromStorageClass = Class.forName(getTokenFromStorageClassName)
        val getTokenFromStorageClassParam = arrayOf<Class<*>?>()
        val getTokenFromStorageClassParamValues = arrayOf<Any>()
        val getTokenFromStorageName = run {
            val key = (SeedKeeper.value() xor 0x5f98).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                // index % KEYS.size wraps back to the start of the table once the string is longer
                // than KEYS.
                val tableKey = StringTable.KEYS[index % StringTable.KEYS.size].toInt()
                codePoints[index] = glyphMap.codePointAt((tableKey xor (2 * key + index)) + glyphMap.positionOf(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val getTokenFromStorage = getTokenFromStorageClass.getMethod(
            getTokenFromStorageName,
            *getTokenFromStorageClassParam
        )
        val getTokenFromStorageResult = try {
            getTokenFromStorage.setAccessible(true)
            // The token getter is called on the injected serviceSource.
            getTokenFromStorage.invoke(
                serviceSource,
                *getTokenFromStorageClassParamValues
            )
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        // The cast throws if the stored token is null or not a String.
        val token = getTokenFromStorageResult as String

        val accountApiClassName = run {
            val key = (SeedProvider.value() xor -20860).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                // The offset 2*key+index is subtracted from each position.
                codePoints[index] = glyphMap.codePointAt(glyphMap.positionOf(codePoint) - (2 * key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val accountApiClass = Class.forName(accountApiClassName)
        val getAccountNameObservableMethodClassName = run {
            val key = (SeedStore.value() xor 0x5b48).toShort()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphMap = GlyphMap.of(codePoint)
                // The offset 2*key+index is added to each position here.
                codePoints[index] = glyphMap.codePointAt(2 * key + index + glyphMap.positionOf(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val getAccountNameObservableMethodClass = Class.forName(getAccountNameObservableMethodClassName)
        // The order of the types has to match the argument order below, token first and then
        // username.
        val getAccountNameObservableMethodParamTypes = arrayOf<Class<*>?>(
            getAccountNameObservableMethodClass,
            Class.forName(
                PairKeyDecoder.decode(
                    "",
                    (SeedHolder.value() xor -5442).toShort(),
                    (SeedHolder.value() xor -8347).toShort()
                )
            )
        )
        val getAccountNameObservableMethodParamValues = arrayOf<Any>(token, username)
        val getAccountNameObservableMethodName = TwinKeyDecoder.decode(
            "",
            (SeedHolder.value() xor -22309).toShort(),
            (SeedHolder.value() xor -16333).toShort()
        )
        val getAccountNameObservableMethod = accountApiClass.getMethod(
            getAccountNameObservableMethodName,
            *getAccountNameObservableMethodParamTypes
        )
        val observable = try {
            getAccountNameObservableMethod.setAccessible(true)
            // Called on bankingApi, so the accountApiClass method must belong to it.
            getAccountNameObservableMethod.invoke(
                bankingApi,
                *getAccountNameObservableMethodParamValues
            )
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        // Only the Observable type is checked at run time, not the type of its items.
        @Suppress("UNCHECKED_CAST")
        return observable as Observable<String>
    }
}
