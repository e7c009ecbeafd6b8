/*
 * Turns a KeyData emission into the OTP status request stream, as an RxJava Function for
 * flatMap-style chaining. mapRequest first passes the key's data to a reflectively resolved method
 * on the repository's gateway object and casts the result to ExchangeKeyResponse. It then hands
 * that response to a second reflectively resolved method on the TokenStore. Only after both calls
 * return does it send the registration request and parse the reply as OtpStatusResponse.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

internal class TransferRequestMapper<T, R>(
    private val gateway: TokenStore,
    private val repository: PaymentService,
    private val request: UserRegistrationRequest
) : Function<KeyData, ObservableSource<out OtpStatusResponse>> {
    override fun apply(t: KeyData): ObservableSource<out OtpStatusResponse> = mapRequest(t)

    fun mapRequest(keyData: KeyData): ObservableSource<OtpStatusResponse> {
        val gateway2 = gateway
        val gatewayData = PaymentService.getGateway(repository)
        val data = keyData.data

        // Class and method names are decoded at run time and resolved reflectively
        val classKey = Randomness.nextInt()
        // The mask expression equals classKey xor 0x4A80, written as (~a & b) | (a & ~b).
        val reflDecrypt = Class.forName(StringDecoder.decryptSecond("", ((19072.inv() and classKey) or (classKey.inv() and 0x4A80)).toShort()))
        val argTypes = arrayOf<Class<*>>(Class.forName(StringDecoder.decryptFirst("", (SaltSource.nextInt() xor 0xffff82dc.toInt()).toShort())))
        val argValues = arrayOf<Any?>(data)
        val decryptMethod = reflDecrypt.getMethod(StorageLocator.decodeText("", (Randomness.nextInt() xor 0x425).toShort()), *argTypes)
        val decrypted: Any? = try {
            decryptMethod.isAccessible = true
            decryptMethod.invoke(gatewayData, *argValues)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so that callers receive the exception the target
            // method threw.
            throw e.cause!!
        }
        // A null result is not rejected here and is passed on to the store call.
        val keyResponse = decrypted as ExchangeKeyResponse?

        val reflStore = Class.forName(SystemUtils.decodeXor("", (SaltSource.nextInt() xor 0xffffb679.toInt()).toShort()))
        val storeTypes = arrayOf<Class<*>>(Class.forName(StringDecoder.decryptThird("", (Randomness.nextInt() xor 0x1330).toShort())))
        val storeValues = arrayOf<Any?>(keyResponse)
        val nameKey = (ShiftSource.nextInt() xor 0xffffe653.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // Each code point is offset by twice nameKey plus its position.
            val shift = nameKey + nameKey + nameLength
            // (a and b) + (a or b) equals a + b, so this adds shift to index.
            nameCodes[nameLength] = mapper.fromIndex((shift and index) + (shift or index))
            // The same identity increments by one: for 2, (2 and 1) + (2 or 1) = 0 + 3 = 3.
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        // Only the first nameLength decoded code points form the method name.
        val storeMethod = reflStore.getMethod(String(nameCodes, 0, nameLength), *storeTypes)
        try {
            storeMethod.isAccessible = true
            storeMethod.invoke(gateway2, *storeValues)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The request is sent only after the key response has been stored, and it is cast to
        // UCBRequestData.
        val source = repository.sendRequest(request as UCBRequestData).flatMap(ReflectiveSourceMapper2)
        return repository.parseResponse(source, OtpStatusResponse::class.java)
    }
}
