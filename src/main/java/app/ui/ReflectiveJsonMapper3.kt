/*
 * Turns a raw response into an encrypted request for the next RxJava step. It parses the response
 * into ResponseModel2 with a Gson that uses a reflectively built adapter factory, and stores the
 * model's transaction key on the session. It then serializes requestData and encrypts it with that
 * key through classes and a method loaded by reflection. The encrypted string goes to callback,
 * and its Observable is the result. setTransactionKey runs before getTransactionKey is read, so
 * the encryption gets the key from this response.
 */
package app.ui

import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

internal class ReflectiveJsonMapper3<T, R> (
    private val session: TransferRepository2,
    private val requestData: UCBRequestData,
    private val callback: (String) -> Observable<String>
) : Function<String, ObservableSource<out String>> {
    override fun apply(response: String): ObservableSource<out String> {
        val responseObj = session.invokeJsonObjectMethod(response)

        // Class and member names used below are decoded at runtime and resolved by reflection.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(
                run {
                    val typeKey = KeyMask.value()
                    val clazz = Class.forName(StringDecoder.decodeTypeName("", (typeKey xor 0x179c).toShort()))
                    val constructor = clazz.getConstructor()
                    try {
                        constructor.isAccessible = true
                        val instance = constructor.newInstance()
                        instance
                    } catch (e: InvocationTargetException) {
                        // This unwraps the reflection wrapper so the constructor's own exception
                        // propagates, and the !! throws NullPointerException if there is no cause.
                        throw e.cause!!
                    }
                } as NullStringToEmptyAdapterFactory
            )
            .create()

        // When parsing yields null, the elvis operator on the next line stores the empty literal
        // as the transaction key.
        val parsedResponse: ResponseModel2? = gson.fromJson(responseObj, ResponseModel2::class.java)

        TransferRepository2.setTransactionKey(session, parsedResponse?.transactionKey() ?: "")

        // This throws ClassCastException if the factory returns something other than a
        // ConfigFactory.
        val cryptoConfig = ReflectiveSingletonFactory.create(ServiceKeys.CRYPTO_CONFIG) as ConfigFactory
        val plainGson = GsonBuilder().disableHtmlEscaping().create()

        // Builds a class name one code point at a time, lowering each by three times encryptorKey
        // plus its position through that code point's CharCodec, so key 4 at index 2 subtracts 14.
        val encryptorKey = (SeedMask.value() xor 0x1b3d).toShort().toInt()
        val encryptorName = IntArray("".length)
        val encryptorChars = CodePointIterator("")
        var encryptorIndex = 0
        while (encryptorChars.hasMore()) {
            val codePoint = encryptorChars.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            encryptorName[encryptorIndex] =
                codec.fromValue(codec.toValue(codePoint) - (encryptorKey + encryptorKey + encryptorKey + encryptorIndex))
            encryptorIndex++
        }
        val encryptorClass = Class.forName(String(encryptorName, 0, encryptorIndex))

        // This uses the same loop with one key, so key 4 at index 2 subtracts 6, and the loaded
        // class is the encryptor constructor's parameter type.
        val configKey = (ShiftMask.value() xor 0x4aea).toShort().toInt()
        val configName = IntArray("".length)
        val configChars = CodePointIterator("")
        var configIndex = 0
        while (configChars.hasMore()) {
            val codePoint = configChars.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            configName[configIndex] = codec.fromValue(codec.toValue(codePoint) - (configKey + configIndex))
            configIndex++
        }
        val configType = Class.forName(String(configName, 0, configIndex))

        // getConstructor finds only public constructors, so a public constructor taking configType
        // must exist, and cryptoConfig is its argument.
        val encryptorConstructor = encryptorClass.getConstructor(configType)
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            encryptorConstructor.newInstance(cryptoConfig)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // HTML escaping is off, so characters such as < and = stay literal in the text that is
        // encrypted.
        val statsPacket = plainGson.toJson(requestData)
        val transactionKey = TransferRepository2.getTransactionKey(session)

        // The method is looked up on cipherClass but invoked on encryptor, so encryptor must be an
        // instance of cipherClass, or invoke throws IllegalArgumentException.
        val cipherClass = Class.forName(
            StringDecoder.decodeClassName("", (BiasMask.value() xor 0xfffff705.toInt()).toShort())
        )
        val firstParamType = Class.forName(TextDecoder.decode("", (OffsetMask.value() xor -21239).toShort()))
        val secondParamType = Class.forName(KeyTable.decode("", (OffsetMask.value() xor -906).toShort()))
        val encryptMethod = cipherClass.getMethod(
            StringDecoder.decodeMethodName("", (SeedMask.value() xor 0x6d80).toShort()),
            firstParamType,
            secondParamType
        )

        val result = try {
            encryptMethod.isAccessible = true
            encryptMethod.invoke(encryptor, statsPacket, transactionKey)
        } catch (exception: InvocationTargetException) {
            // This rethrows the exception from the encrypt method itself rather than the
            // reflection wrapper.
            throw exception.cause!!
        }
        // A non-String result, or a null one, fails this cast.
        val encrypted = result as String
        return callback(encrypted)
    }
}
