/*
 * Turns a key string into an Observable of strings by calling an API through reflection. It builds
 * a helper object from a static factory, takes the API object from that helper, and reads a token
 * from the owner. It then calls a two-argument request method with the token and the key. Every
 * class and method name is rebuilt at run time from seeded decoders, so a name that decodes
 * wrongly surfaces as a reflection exception.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The owner is the receiver of the token getter resolved below, so it must be an instance of the
 * class named there.
 */
internal class ReflectiveSourceMapper<T, R>(private val owner: TokenStore) : Function<Any, Any> {
    override fun apply(t: Any): Any = resolveSource(t as String)

    // Looks up the API and the owner's token through reflection, then requests the source for the key.
    @Suppress("UNCHECKED_CAST")
    fun resolveSource(paramKey: String): ObservableSource<out String> {
        val helperMaskA = (MaskSource.value() xor 0xffb).toShort().toInt()
        val helperMaskB = (MaskSource.value() xor 0x782f).toShort().toInt()
        val encryptedKeyClassName = decodeName("") { index, code -> code - (helperMaskA + index) + helperMaskB }
        val encryptedKeyClazz = Class.forName(encryptedKeyClassName)
        val factoryParamTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
        // The value 30 goes to the factory method's single int parameter.
        val argsEncryptedKey = arrayOf<Any?>(30)
        val factorySeed = (SeedSource.value() xor 0x51b1).toShort().toInt()
        val factoryMethodName = decodeName("") { index, code -> (factorySeed xor index) + code }
        val factoryMethod = encryptedKeyClazz.getDeclaredMethod(factoryMethodName, *factoryParamTypes)
        // The factory method is static, so the call has no receiver.
        val encryptedKeyInstance = invokeAccessible(factoryMethod, null, argsEncryptedKey) as ApiHelper

        val apiSeedA = (SeedSource.value() xor 0x4191).toShort().toInt()
        val apiSeedB = (SeedSource.value() xor 0x73d6).toShort().toInt()
        val apiHelperClassName = decodeName("") { index, code -> apiSeedA + index + code + apiSeedB }
        val apiHelperClazz = Class.forName(apiHelperClassName)
        val offset = OffsetSource.value()
        val apiGetter = apiHelperClazz.getMethod(
            StringUnmasker.unmask(
                "",
                (offset xor 0x23c).toShort(),
                (OffsetSource.value() xor 0x4b51).toShort()
            )
        )
        // This getter takes no arguments, and its result becomes the receiver of the request call
        // further down.
        val decryptedKey = invokeAccessible(apiGetter, encryptedKeyInstance, emptyArray()) as BankingApi

        val ownerClazz = Class.forName(
            StringUnscrambler.unscramble("", (ShiftSource.value() xor -7167).toShort())
        )
        val padKey = (PadSource.value() xor -23063).toShort()
        val tokenGetter = ownerClazz.getMethod(
            StringUnshifter.unshift("", padKey, (PadSource.value() xor -6052).toShort())
        )
        // The token is read on every call, so each request uses the owner's current token.
        val token = invokeAccessible(tokenGetter, owner, emptyArray()) as String

        val apiMaskA = MaskSource.value()
        val apiMaskB = MaskSource.value()
        val apiClazz = Class.forName(
            StringUnscrambler.unscramblePair(
                "",
                (apiMaskA xor 0x4531).toShort(),
                (apiMaskB xor 0x4fd6).toShort()
            )
        )
        val firstParamType = Class.forName(StringUnmixer.unmix("", (BiasSource.value() xor 0x643c).toShort()))
        val bias = (BiasSource.value() xor 0x3777).toShort().toInt()
        val secondParamTypeName = decodeName("") { index, code ->
            code - (CipherTable.keys[index % CipherTable.keys.size].toInt() xor (bias + index))
        }
        val secondParamType = Class.forName(secondParamTypeName)
        val requestParamTypes = arrayOf(firstParamType, secondParamType)
        // Arguments follow requestParamTypes: the token first, the key second.
        val argsRequest = arrayOf<Any?>(token, paramKey)
        val requestMethod = apiClazz.getMethod(
            CipherTable.decode("", (MaskSource.value() xor 0x2700).toShort()),
            *requestParamTypes
        )
        val response = invokeAccessible(requestMethod, decryptedKey, argsRequest)
        // The cast is unchecked, so the caller receives whatever Observable the request method
        // produced.
        return response as Observable<String>
    }

    private fun invokeAccessible(method: Method, target: Any?, args: Array<Any?>): Any? {
        return try {
            method.isAccessible = true
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception rather than the reflection wrapper
            // around it.
            throw e.cause!!
        }
    }
}
