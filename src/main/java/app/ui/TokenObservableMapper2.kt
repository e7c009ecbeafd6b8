/*
 * Turns an access token into an RxJava source that emits a String, for use in a flatMap-style
 * operator. The whole path runs through reflection. It resolves a helper class and calls its
 * static no-argument method to get an ApiHelper, then calls a method on that to get a BankingApi.
 * It reads a credential string from the injected TokenStore and finally calls a two-parameter
 * method on the BankingApi with the credential and the token. Class and method names are decoded
 * at run time by keyed character loops or decoder helpers, and each reflective call unwraps
 * InvocationTargetException so callers see the underlying exception.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal class TokenObservableMapper2<T, R>(private val tokenDataSingleton: TokenStore) : Function<Any, Any> {

    /**
     * The unchecked cast makes an upstream item that is not a String fail with ClassCastException.
     */
    override fun apply(accessToken: Any): Any = createSource(accessToken as String)

    @Suppress("UNCHECKED_CAST")
    fun createSource(accessToken: String): ObservableSource<out String> {
        // Decodes the name of the class that provides the helper instance
        val classKey = (RandomSource2.nextInt() xor 0x6B88.inv()).toShort()
        // Each output code point is the input code plus a salt XORed with twice the key plus
        // position times step. The salt is taken from KeyTable cyclically, so with three keys
        // position 4 uses index 4 % 3 = 1.
        val classStep = (RandomSource2.nextInt() xor 0xFFFF8021.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val ch = classReader.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.toCode(ch)
            val salt = KeyTable.keys[classLength % KeyTable.keys.size]
            classCodes[classLength] = mapper.fromCode((salt.toInt() xor (classKey + classKey + classLength * classStep)) + code)
            classLength++
        }
        val cls = Class.forName(String(classCodes, 0, classLength))

        val methodName = TemperatureSensor.decodeTemperatureData(
            "",
            (SeedGenerator.getSeedInt() xor 0x7273).toShort(),
            (SeedGenerator.getSeedInt() xor 0x59B2).toShort()
        )
        // getDeclaredMethod finds only methods declared on cls itself. Because invoke gets a null
        // receiver, the method must be static or the call throws.
        val method = cls.getDeclaredMethod(methodName)
        val invoked = try {
            method.isAccessible = true
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val iBankingService = invoked as ApiHelper

        // Decodes the name of the class that exposes the banking API
        val serviceKey = (BitMixer.getSeedInt() xor 0xFFFFD5A4.toInt()).toShort()
        val serviceOffset = (BitMixer.getSeedInt() xor 0x10B1.inv()).toShort()
        val serviceCodes = IntArray("".length)
        val serviceReader = CodePointReader("")
        var serviceLength = 0
        while (serviceReader.hasNext()) {
            val ch = serviceReader.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.toCode(ch)
            // Each code is shifted down by the key plus its position and up by the offset, so the
            // shift grows by one per character.
            serviceCodes[serviceLength] = mapper.fromCode(code - (serviceKey + serviceLength) + serviceOffset)
            serviceLength++
        }
        val serviceClass = Class.forName(String(serviceCodes, 0, serviceLength))

        val serviceMethod = serviceClass.getMethod(
            CertificateDecoder.decode("", (RandomSource.nextInt() xor 0x1CAD).toShort())
        )
        val invokedService = try {
            serviceMethod.isAccessible = true
            // The no-argument method found by getMethod is invoked on the ApiHelper instance
            // obtained above.
            serviceMethod.invoke(iBankingService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankingApi = invokedService as BankingApi

        val credentialStore = Class.forName(SystemUtils.decodeString(
            "",
            (SeededRandom.nextInt() xor 0xFFFFE572.toInt()).toShort(),
            (SeededRandom.nextInt() xor 0xFFFFA3F5.toInt()).toShort()
        ))

        val getCredentialMethodStr = CertificateDecoder.decodeMixed(
            "",
            (RandomSource2.nextInt() xor 0xFFFFC342.toInt()).toShort(),
            (RandomSource2.nextInt() xor 0xFFFFF672.toInt()).toShort()
        )
        val getCredentialMethod = credentialStore.getMethod(getCredentialMethodStr)
        val invokedCredential = try {
            getCredentialMethod.isAccessible = true
            // The method is looked up on the decoded credential class but invoked on
            // tokenDataSingleton, so that object must be an instance of the class or invoke throws
            // IllegalArgumentException.
            getCredentialMethod.invoke(tokenDataSingleton)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val credential = invokedCredential as String

        val secretChecksumClass = Class.forName(
            ByteFilter.decryptString("", (RandomSource2.nextInt() xor 0x498C.inv()).toShort())
        )

        // The slots are filled by position and must match the order of args, credential then
        // token, for getMethod to resolve the intended signature.
        val paramTypes = arrayOfNulls<Class<*>>(2)

        // Decodes the first parameter type name
        val firstKey = (RandomSource.nextInt() xor 0x6BAA).toShort()
        val firstStep = (RandomSource.nextInt() xor 0x4AE5).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val ch = firstReader.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.toCode(ch)
            // This loop subtracts the key XORed with position times step from each code.
            firstCodes[firstLength] = mapper.fromCode(code - (firstKey.toInt() xor (firstLength * firstStep)))
            firstLength++
        }
        paramTypes[0] = Class.forName(String(firstCodes, 0, firstLength))

        // Decodes the second parameter type name
        val secondOffset = (SeededRandom.nextInt() xor 0xFFFF8CA5.toInt()).toShort()
        val secondShift = (SeededRandom.nextInt() xor 0xFFFFBC7B.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val ch = secondReader.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.toCode(ch)
            // This loop adds the offset plus the position to each code and subtracts the shift.
            secondCodes[secondLength] = mapper.fromCode(secondOffset + secondLength + code - secondShift)
            secondLength++
        }
        paramTypes[1] = Class.forName(String(secondCodes, 0, secondLength))

        val args = arrayOf<Any?>(credential, accessToken)

        val getApiSecretMethodName = ControllerScope.decodeWithKey(
            "",
            (BitMixer.getSeedInt() xor 0x2600.inv()).toShort()
        )
        // The method is looked up on secretChecksumClass but invoked on bankingApi, which must
        // therefore be an instance of that class.
        val getApiSecretMethod = secretChecksumClass.getMethod(getApiSecretMethodName, *paramTypes)
        val apiSecretResult = try {
            getApiSecretMethod.isAccessible = true
            getApiSecretMethod.invoke(bankingApi, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The result is cast to Observable and then widened without a check to
        // ObservableSource<out String>, so a wrong element type only shows up when an emitted item
        // is used as a String.
        return (apiSecretResult as Observable<*>) as ObservableSource<out String>
    }
}
