/*
 * Sends a paid credit card statement request and delivers the parsed response to view callbacks.
 * The request is built from three values: a device info object from a static method, a device id
 * from DeviceIdProvider, and an account key from a getter on the account TokenStore. The class and
 * method names for these lookups are rebuilt at run time from key-derived code points. The reply
 * is passed through a token mapper, then parsed as PaidCardStatementsResponse.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatementRequest
import java.lang.reflect.InvocationTargetException

class CreditCardStatementLoader: TransferRepository2(), ResultListener8 {

    override fun onResult(callbacks: ViewCallbacks) {
        // The request info comes from a static method looked up by encoded class and method names.
        val classKey = (PrimarySeed.value() xor 0x29d2).toShort()
        val classStep = (PrimarySeed.value() xor 0x5ded).toShort()
        // The buffer is sized to the source's char count, which is never less than its code point
        // count, so the loop cannot write past it.
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasMore()) {
            val codePoint = classReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val code = mapper.toCode(codePoint)
            val tableKey = KeyTable.table[classLength % KeyTable.table.size].toInt()
            // Each code is shifted by (2 × classKey + index × classStep) XOR a KeyTable entry
            // picked cyclically by index.
            val offset = classKey + classKey + classLength * classStep
            classCodes[classLength] = mapper.fromCode((offset xor tableKey) + code)
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name matches no class.
        val infoClass = Class.forName(String(classCodes, 0, classLength))
        val methodKey = (SecondarySeed.value() xor 0x2ae3).inv().toShort()
        val methodStep = (SecondarySeed.value() xor 0x24a4).inv().toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasMore()) {
            val codePoint = methodReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            methodCodes[methodLength] =
                mapper.fromCode(mapper.toCode(codePoint) - (methodKey + methodLength) - methodStep)
            methodLength++
        }
        // getDeclaredMethod with no parameter types finds a no-argument method declared on that
        // class, even a non-public one, which is why accessibility is set before invoking.
        val infoMethod = infoClass.getDeclaredMethod(String(methodCodes, 0, methodLength))
        val infoResult = try {
            infoMethod.isAccessible = true
            // A null receiver works only if the method is static.
            infoMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        val info = infoResult as DeviceInfo?
        val accountKeys = ServiceLocator.create(ServiceKeys.ACCOUNT) as TokenStore
        val deviceId = DeviceIdProvider.getDeviceId()
        // A null info or device id throws NullPointerException before any request is built.
        val requestInfo = info!!
        val requestDeviceId = deviceId!!

        // The account value is read through a getter looked up by encoded names.
        val keysClass = Class.forName(StringCipher.decode("", (MaskSeed.value() xor 0x3409).toShort()))
        val getterKey = (MaskSeed.value() xor 0x6004).toShort()
        val getterStep = (MaskSeed.value() xor 0x6e4).toShort()
        val getterCodes = IntArray("".length)
        val getterReader = CodePointReader("")
        var getterLength = 0
        while (getterReader.hasMore()) {
            val codePoint = getterReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            getterCodes[getterLength] =
                mapper.fromCode(getterKey + getterLength + mapper.toCode(codePoint) + getterStep)
            getterLength++
        }
        // getMethod finds only public methods, inherited ones included, unlike the declared-method
        // lookup above.
        val getter = keysClass.getMethod(String(getterCodes, 0, getterLength))
        val accountResult = try {
            getter.isAccessible = true
            getter.invoke(accountKeys)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws if the getter returns null or a non-string value.
        val accountKey = accountResult as String

        val observable = sendRequest(PaidCreditCardStatementRequest(requestInfo, requestDeviceId, accountKey))
            .flatMap(TokenObservableMapper(accountKeys))

        // CallbackObserver2 receives this loader and the given callbacks and subscribes to the
        // parsed result.
        parseResponse(observable, PaidCardStatementsResponse::class.java)
            .subscribe(CallbackObserver2(this, callbacks))
    }

}
