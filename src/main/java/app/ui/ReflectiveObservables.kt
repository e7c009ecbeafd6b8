/*
 * Both methods call a static no-argument method found by reflection from decoded class and method
 * names, and cast its result to DeviceInfo. Each method then wraps that DeviceInfo in an
 * Observable that subscribes and observes on the io scheduler. The first method flatMaps it
 * through DeviceInfoMapper. The second maps it to MobileRequestData, then to a String, then
 * flattens it through ResponseFlattener.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

class ReflectiveObservables : TransferRepository2() {
    @Throws(Throwable::class)
    fun createReflectiveObservable(
        token: String,
        jsonObject: JSONObject,
        channel: String,
        payload: JSONObject
    ): Observable<String> {
        // The DeviceInfo source is a static method looked up by encrypted class and method names
        val classSeed = CipherSeed.value()
        // The seed is mixed bitwise with constants, then toShort keeps the low 16 bits,
        // sign-extended back to Int.
        val classKey = ((-23349).inv() and classSeed or (classSeed.inv() and 0x5b34.inv())).toShort().toInt()
        val offsetSeed = CipherSeed.value()
        val classOffset = ((-27304).inv() and offsetSeed or (offsetSeed.inv() and 0x6aa7.inv())).toShort().toInt()
        val classChars = IntArray("".length)
        val classSource = EncodedChars("")
        var classLength = 0
        while (classSource.hasNext()) {
            val code = classSource.next()
            val codec = CharCodec.of(code)
            // (classKey and i) + (classKey or i) always equals classKey + i, so each code drops by
            // classKey + i + classOffset before the codec of that same code re-encodes it.
            classChars[classLength] =
                codec.encode(codec.decode(code) - ((classKey and classLength) + (classKey or classLength)) - classOffset)
            // (i and 1) + (i or 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
            classLength = (classLength and 1) + (classLength or 1)
        }
        // classLength, not the array size, bounds the String.
        val factoryClass = Class.forName(String(classChars, 0, classLength))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val saltSeed = CipherSalt.value()
        val methodKey = ((-14573).inv() and saltSeed or (saltSeed.inv() and 0x38ec.inv())).toShort().toInt()
        val shiftSeed = CipherSalt.value()
        val methodShift =
            ((shiftSeed or 0xffff91d0.toInt()) and (shiftSeed.inv() or (-28208).inv())).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodSource = EncodedChars("")
        var methodLength = 0
        while (methodSource.hasNext()) {
            val code = methodSource.next()
            val codec = CharCodec.of(code)
            var decoded = codec.decode(code) - (methodKey + methodLength)
            var carry = methodShift
            // Adds methodShift to decoded, with xor as the sum and the shifted and as the carry;
            // for 5 plus 3 the pairs run (6,2), (4,4), (0,8), (8,0), giving 8.
            while (carry != 0) {
                val sum = decoded xor carry
                carry = (decoded and carry) shl 1
                decoded = sum
            }
            methodChars[methodLength] = codec.encode(decoded)
            var step = 1
            // The same carry loop with step 1 adds one to methodLength.
            while (step != 0) {
                val sum = methodLength xor step
                step = (methodLength and step) shl 1
                methodLength = sum
            }
        }
        // getDeclaredMethod also finds non-public methods, which is why isAccessible is set before
        // invoke.
        val declaredMethod = factoryClass.getDeclaredMethod(String(methodChars, 0, methodLength), *parameterTypes)
        val result = try {
            declaredMethod.isAccessible = true
            // A null receiver works only for a static method, and the empty arguments array
            // matches the empty parameter list.
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the wrapper; a missing cause
            // throws NullPointerException.
            throw e.cause!!
        }
        // A result that is not a DeviceInfo throws ClassCastException before any Observable
        // exists.
        return Observable.just(result as DeviceInfo).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap(DeviceInfoMapper<Any, Any>(token, channel, payload) as Function<DeviceInfo, Observable<String>>)
    }

    @Throws(Throwable::class)
    fun createMappedObservable(
        token: String,
        jsonObject: JSONObject,
        channel: String,
        payload: JSONObject
    ): Observable<String> {
        // Same lookup, with StringCipher and TextCipher decoding the names under 16-bit keys taken
        // from seeds.
        val factoryClass = Class.forName(StringCipher.decode("", (CipherMask.value() xor 0xffff980e.toInt()).toShort()))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val salt = CipherSalt.value()
        val declaredMethod = factoryClass.getDeclaredMethod(
            TextCipher.decode("", ((salt or 0xffffe6cf.toInt()) and (salt.inv() or (-6449).inv())).toShort()),
            *parameterTypes
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val deviceInfo = result as DeviceInfo
        // Unlike the first method, this one passes jsonObject on to the mapper.
        val function = ReportRequestMapper(deviceInfo, token, jsonObject, channel, payload)
        return Observable.just(deviceInfo).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .map(function as Function<DeviceInfo, MobileRequestData>).map(
                ReflectiveJsonMapper2 as Function<MobileRequestData, String>
            ).flatMap(
                ResponseFlattener as Function<String, Observable<String>>
            )
    }
}
