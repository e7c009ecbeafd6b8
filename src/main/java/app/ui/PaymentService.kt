/*
 * Builds device-bound banking requests, sends them through Rx pipelines and hands each result to
 * an observer object that wraps the caller's listener or callback. The constructor creates the
 * gateway instance once by reflection, and requestKeyData later uses it to obtain a value for a
 * thirteen-argument API call whose response is mapped to KeyData. submitTransfer chains that key
 * request with a transfer request, while requestPayment, requestStatement and requestTransactions
 * each build one request object and pass it through sendRequest and parseResponse. Every public
 * method first fetches the device-info object through a static getter found by reflection, and
 * these lookups run synchronously on the calling thread before any Rx work is scheduled. Results
 * are always observed on the Android main thread.
 */
package app.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.login.data.LoginWay

/**
 * Sends payment requests through the remote gateway and reports the results to the given listeners.
 * Class and method names used here are stored encoded and resolved by reflection at runtime.
 */
@Suppress("UNCHECKED_CAST")
class PaymentService : TransferRepository2() {
    /**
     * Set exactly once in init and never reassigned; requestKeyData reads it as the receiver of
     * the reflective key call, and the companion getter exposes it to outside code.
     */
    private val gateway: ApiService

    /**
     * Any failure here propagates out of the PaymentService constructor, so no instance exists
     * unless the gateway was created: Class.forName throws ClassNotFoundException for an unknown
     * name, getConstructor throws NoSuchMethodException without a public no-argument constructor,
     * and the cast at the end throws ClassCastException if the instance is not an ApiService.
     */
    init {
        // Each key passed to the decoder is an Int from SeededRandom XORed with a constant and cut
        // to 16 bits by toShort, so only the low 16 bits survive; for example 0x12345 becomes
        // 0x2345.
        val cls = Class.forName(
            CommonUtils.decodeText(
                "",
                (SeededRandom.nextInt() xor 0x136d).toShort(),
                (SeededRandom.nextInt() xor 0x257e).toShort()
            )
        )
        // The empty type array makes getConstructor look for a constructor with no parameters, and
        // the empty argument array matches it in newInstance.
        val args = arrayOfNulls<Class<*>>(0)
        val params = arrayOfNulls<Any>(0)
        val ctor = cls.getConstructor(*args)
        val instance = try {
            // Setting isAccessible before calling lets reflection use a member that Java access
            // rules would otherwise block.
            ctor.isAccessible = true
            ctor.newInstance(*params)
        } catch (e: InvocationTargetException) {
            // Reflection wraps any exception thrown inside the called code in
            // InvocationTargetException; rethrowing the cause lets callers see the original
            // exception type. If the cause is null, the !! throws NullPointerException instead.
            throw e.cause!!
        }
        // A hard cast, so a class of the wrong type fails here and never reaches the field.
        gateway = instance as ApiService
    }

    /**
     * Builds the key request from the device data and maps the response to [KeyData].
     */
    private fun requestKeyData(): Observable<KeyData> {
        // Each reflective step in this method follows the same pattern: build a class name, load
        // the class, find a method by name, mark it accessible, invoke it and unwrap
        // InvocationTargetException. Every step runs synchronously when requestKeyData is called,
        // before the returned Observable is subscribed, so a missing class or method throws
        // straight to the caller.
        val deviceInfoClass = Class.forName(
            BinaryUtils.decryptString(
                "",
                (SeedSource.value() xor 0xffffce9e.toInt()).toShort(),
                (SeedSource.value() xor 0x209c.inv()).toShort()
            )
        )
        // getDeclaredMethod with no parameter types finds only a zero-argument method declared on
        // this exact class, including a non-public one, but not one it inherits.
        val deviceInfoGetter = deviceInfoClass.getDeclaredMethod(
            TextDecoder.decode("", (SeededRandom.nextInt() xor 0x40f7).toShort())
        )
        val deviceInfoResult = try {
            deviceInfoGetter.isAccessible = true
            // Passing null as the receiver works only for a static method; Method.invoke throws
            // NullPointerException if the method is an instance method.
            deviceInfoGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The nullable cast lets a null device-info object through. Later calls use it as the
        // receiver of instance methods, and Method.invoke then throws NullPointerException.
        val deviceInfo = deviceInfoResult as DeviceInfo?
        val deviceId = DeviceIdProvider.currentId()
        // Created with its no-argument constructor and passed unchanged as the only argument of
        // the gateway call below.
        val keyRequest = KeyRequest()
        val api = gateway
        // The gateway's class is loaded by name rather than taken from gateway.javaClass, so the
        // method is looked up on that named type, and gateway must be an instance of it or invoke
        // throws IllegalArgumentException.
        val gatewayClass = Class.forName(SecretKeyProvider.getNextKey("", (SeededRandom.nextInt() xor 0x4aca).toShort()))
        val keyRequestClass = Class.forName(StringDecoder.decode("", (MaskSource.value() xor 0xffffb796.toInt()).toShort()))
        // Each name-building block in this method works the same way: CharScanner yields character
        // codes one at a time, CodeStrategy.forCode picks a strategy per code, computeShift gives
        // a shift for that code, and transform turns a value from the key, the position and the
        // shift into one output code. Only the formula inside transform differs between blocks.
        val gatewayMethodName = run {
            val key = (SeedSource.value() xor 0xffffa287.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Here the argument is the shift minus the key plus the position; with a key of
                // 10, a shift of 100 and index 2 it is 100 - 12 = 88. Because the index grows, the
                // same input code gives different outputs at different positions.
                codes[index] = strategy.transform(shift - (key + index))
                index++
            }
            // Only the first index entries are used, so the string length equals the number of
            // codes the scanner produced.
            String(codes, 0, index)
        }
        // getMethod searches public methods, inherited ones included, and needs an exact parameter
        // list of one argument of the keyRequestClass type.
        val gatewayMethod = gatewayClass.getMethod(gatewayMethodName, keyRequestClass)
        val gatewayResult = try {
            gatewayMethod.isAccessible = true
            gatewayMethod.invoke(api, keyRequest)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A hard cast: a null or non-String result throws here. This value becomes the last
        // argument of the thirteen-argument call.
        val gatewayValue = gatewayResult as String

        val apiProviderClassName = run {
            val key = (OffsetSource.value() xor 0xffffac1e.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The table is read cyclically; with a table of four entries, index 5 reads entry
                // 5 % 4 = 1, so a name longer than the table reuses its entries in order.
                val tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size]
                // Twice the key plus the index is XORed with the table entry, then the shift is
                // added; with key 3, index 1 and a table entry of 6 this gives (7 xor 6) + shift =
                // 1 + shift.
                codes[index] = strategy.transform(((key + key + index) xor tableValue.toInt()) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val apiProviderClass = Class.forName(apiProviderClassName)
        // Looked up as a declared zero-argument method and then invoked with a null receiver, so
        // it must be static on that class.
        val apiProviderGetter = apiProviderClass.getDeclaredMethod(
            StringDecoder.unscramble("", (ShiftSource.value() xor 0x9f0).toShort())
        )
        val apiProviderResult = try {
            apiProviderGetter.isAccessible = true
            apiProviderGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Nullable here; it becomes the receiver of the next call, so a null value makes that
        // instance call fail with NullPointerException.
        val apiProvider = apiProviderResult as ApiHelper?

        val apiProviderTypeName = run {
            // The key is added twice; with key 4, index 3 and shift 50 the argument is 4 + 4 + 3 +
            // 50 = 61.
            val key = (SeedSource.value() xor 0x64b9.inv()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(key + key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        val apiProviderType = Class.forName(apiProviderTypeName)
        // A zero-argument public getter; its result is the object on which the thirteen-argument
        // request method is invoked later.
        val authApiGetter = apiProviderType.getMethod(
            NameDecoder.decode(
                "",
                (MaskSource.value() xor 0xffffb1f2.toInt()).toShort(),
                (MaskSource.value() xor 0xffff9ccc.toInt()).toShort()
            )
        )
        val authApiResult = try {
            authApiGetter.isAccessible = true
            authApiGetter.invoke(apiProvider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Nullable like apiProvider; if it is null, the final invoke fails unless the request
        // method is static.
        val authApi = authApiResult as BankingApi?

        val firstDeviceClassName = run {
            // Two keys come from the same StepSource call pattern but different constants, so key
            // and factor usually differ.
            val key = (StepSource.value() xor 0x5d88).toShort()
            val factor = (StepSource.value() xor 0x5384).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                val tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size]
                // The position is multiplied by factor before joining the doubled key, so with
                // factor 3 the index term goes 0, 3, 6 across the first three positions.
                codes[index] = strategy.transform((tableValue.toInt() xor (key + key + index * factor)) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val firstDeviceClass = Class.forName(firstDeviceClassName)
        val firstDeviceMethodName = run {
            val key = (MaskSource.value() xor 0xffff8d8d.toInt()).toShort()
            val offset = (MaskSource.value() xor 0xffffb405.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Like the gateway name, but the offset is also subtracted; with key 10, offset 5,
                // index 1 and shift 100 the argument is 100 - 11 - 5 = 84.
                codes[index] = strategy.transform(shift - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val firstDeviceMethod = firstDeviceClass.getMethod(firstDeviceMethodName)
        val firstDeviceResult = try {
            firstDeviceMethod.isAccessible = true
            // The first of seven string getters and two integer getters read from the same
            // device-info object; each is a zero-argument public method found by getMethod.
            firstDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Becomes argument 2 of the request call; each device value below fills a fixed position
        // in the argument array.
        val firstDeviceText = firstDeviceResult as String

        val secondDeviceClass = Class.forName(
            SymbolDecoder.decode(
                "",
                (BiasSource.value() xor 0xffffa165.toInt()).toShort(),
                (BiasSource.value() xor 0xffffaaf3.toInt()).toShort()
            )
        )
        // decodeSingle takes one key while SymbolDecoder.decode above takes two, so the two
        // lookups follow different formulas.
        val secondDeviceMethod = secondDeviceClass.getMethod(
            SymbolDecoder.decodeSingle("", (MaskSource.value() xor 0x5671.inv()).toShort())
        )
        val secondDeviceResult = try {
            secondDeviceMethod.isAccessible = true
            secondDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val secondDeviceText = secondDeviceResult as String

        val thirdDeviceClassName = run {
            val key = (StepSource.value() xor 0xf62).toShort()
            val offset = (StepSource.value() xor 0x14d8).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Key, position, shift and offset are all added; with key 2, offset 3, index 4 and
                // shift 10 the argument is 19.
                codes[index] = strategy.transform(key + index + shift + offset)
                index++
            }
            String(codes, 0, index)
        }
        val thirdDeviceClass = Class.forName(thirdDeviceClassName)
        val thirdDeviceMethodName = run {
            val key = (OffsetSource.value() xor 0xffffb92d.toInt()).toShort()
            val factor = (OffsetSource.value() xor 0x321b.inv()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The position is multiplied by factor and XORed with the key before the shift is
                // added; at index 0 this leaves just key + shift.
                codes[index] = strategy.transform(((index * factor) xor key.toInt()) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val thirdDeviceMethod = thirdDeviceClass.getMethod(thirdDeviceMethodName)
        val thirdDeviceResult = try {
            thirdDeviceMethod.isAccessible = true
            thirdDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val thirdDeviceText = thirdDeviceResult as String

        val firstNumberClassName = run {
            val key = (BiasSource.value() xor 0xffffcb26.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The simplest formula here: key plus position plus shift, so consecutive
                // positions differ by one on top of their shifts.
                codes[index] = strategy.transform(key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        val firstNumberClass = Class.forName(firstNumberClassName)
        val firstNumberMethod = firstNumberClass.getMethod(
            CommonUtils.decodeText(
                "",
                (SeedSource.value() xor 0xffffd4d0.toInt()).toShort(),
                (SeedSource.value() xor 0x6236.inv()).toShort()
            )
        )
        val firstNumberResult = try {
            firstNumberMethod.isAccessible = true
            firstNumberMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Casting the boxed result to Int unboxes it; a null or non-Integer result throws. It
        // fills argument 5, whose type is the primitive int.
        val firstDeviceNumber = firstNumberResult as Int

        val fourthDeviceClassName = run {
            val key = (OffsetSource.value() xor 0xffffec7a.toInt()).toShort()
            val offset = (OffsetSource.value() xor 0x402c.inv()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Same as the third device class name but the offset is subtracted instead of
                // added.
                codes[index] = strategy.transform(key + index + shift - offset)
                index++
            }
            String(codes, 0, index)
        }
        val fourthDeviceClass = Class.forName(fourthDeviceClassName)
        val fourthDeviceMethodName = run {
            val key = (SeededRandom.nextInt() xor 0x257e).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The key is added three times; with key 5, index 2 and shift 40 the argument is
                // 15 + 2 + 40 = 57.
                codes[index] = strategy.transform(key + key + key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        val fourthDeviceMethod = fourthDeviceClass.getMethod(fourthDeviceMethodName)
        val fourthDeviceResult = try {
            fourthDeviceMethod.isAccessible = true
            fourthDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val fourthDeviceText = fourthDeviceResult as String

        val secondNumberClass = Class.forName(
            SecretKeyProvider.getNextKey("", (BiasSource.value() xor 0xffffc2ba.toInt()).toShort())
        )
        val secondNumberMethodName = run {
            val key = (SeededRandom.nextInt() xor 0x2902).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Three times the key plus the position is subtracted from the shift; with key 5,
                // index 1 and shift 40 the argument is 40 - 16 = 24.
                codes[index] = strategy.transform(shift - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val secondNumberMethod = secondNumberClass.getMethod(secondNumberMethodName)
        val secondNumberResult = try {
            secondNumberMethod.isAccessible = true
            secondNumberMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Fills argument 7, the second primitive int parameter.
        val secondDeviceNumber = secondNumberResult as Int

        val fifthDeviceClassName = run {
            val key = (StepSource.value() xor 0x7b97).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Same formula as the gateway method name, with a different key source.
                codes[index] = strategy.transform(shift - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        val fifthDeviceClass = Class.forName(fifthDeviceClassName)
        val fifthDeviceMethod = fifthDeviceClass.getMethod(
            TextDecoder.unscramble("", (ShiftSource.value() xor 0x3b66).toShort())
        )
        val fifthDeviceResult = try {
            fifthDeviceMethod.isAccessible = true
            fifthDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val fifthDeviceText = fifthDeviceResult as String

        val sixthDeviceClass = Class.forName(
            BinaryUtils.decryptWithKey("", (SeedSource.value() xor 0xffffb3a2.toInt()).toShort())
        )
        val sixthDeviceMethodName = run {
            val key = (PivotSource.value() xor 0x3e28).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The doubled key plus the position is subtracted from the shift; with key 6,
                // index 0 and shift 30 the argument is 18.
                codes[index] = strategy.transform(shift - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val sixthDeviceMethod = sixthDeviceClass.getMethod(sixthDeviceMethodName)
        val sixthDeviceResult = try {
            sixthDeviceMethod.isAccessible = true
            sixthDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val sixthDeviceText = sixthDeviceResult as String

        val seventhDeviceClassName = run {
            val key = (SeedSource.value() xor 0xffff890e.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // Same formula as the provider type name, with a key from SeedSource.
                codes[index] = strategy.transform(key + key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        val seventhDeviceClass = Class.forName(seventhDeviceClassName)
        val seventhDeviceMethod = seventhDeviceClass.getMethod(
            NameDecoder.decode(
                "",
                (MaskSource.value() xor 0xffff961e.toInt()).toShort(),
                (MaskSource.value() xor 0x7330.inv()).toShort()
            )
        )
        val seventhDeviceResult = try {
            seventhDeviceMethod.isAccessible = true
            seventhDeviceMethod.invoke(deviceInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The last device value read; it fills argument 10.
        val seventhDeviceText = seventhDeviceResult as String

        // A fixed enum constant, so the request always carries the NOT_LOGGED_IN key regardless of
        // any session state; it fills argument 11, declared as primitive int.
        val loginWayKey = LoginWay.NOT_LOGGED_IN.key

        val authApiClassName = run {
            val key = (StepSource.value() xor 0x1320).toShort()
            val factor = (StepSource.value() xor 0x5d73).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                val tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size]
                // Like the provider class name but the index is scaled by factor before the XOR
                // with the cycling table entry.
                codes[index] = strategy.transform(((key + key + index * factor) xor tableValue.toInt()) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val authApiClass = Class.forName(authApiClassName)
        // The thirteen types must match the target method's parameters exactly and in order, and
        // their positions line up one to one with the arguments array below; inserting or moving a
        // parameter requires the same change in both arrays.
        val parameterTypes = arrayOfNulls<Class<*>>(13)
        val firstParameterName = run {
            val key = (MaskSource.value() xor 0x7aef.inv()).toShort()
            val offset = (MaskSource.value() xor 0x15c.inv()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(shift - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[0] = Class.forName(firstParameterName)
        val secondParameterName = run {
            val key = (StepSource.value() xor 0x7dbc).toShort()
            val offset = (StepSource.value() xor 0x13e4).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(shift - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[1] = Class.forName(secondParameterName)
        val thirdParameterName = run {
            val key = (MaskSource.value() xor 0xfc9.inv()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The position is XORed with the key, so consecutive positions flip low key bits
                // instead of adding to them.
                codes[index] = strategy.transform((index xor key.toInt()) + shift)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[2] = Class.forName(thirdParameterName)
        val fourthParameterName = run {
            val key = (SeededRandom.nextInt() xor 0x3af8).toShort()
            val offset = (SeededRandom.nextInt() xor 0x87c).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(key + index + shift + offset)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[3] = Class.forName(fourthParameterName)
        parameterTypes[4] = Class.forName(
            SymbolDecoder.decodePair(
                "",
                (BiasSource.value() xor 0xffffb955.toInt()).toShort(),
                (BiasSource.value() xor 0x70ba.inv()).toShort()
            )
        )
        // Int::class.javaPrimitiveType gives the primitive int class, so getMethod matches a
        // parameter declared as int and not Integer; the same holds for slots 7 and 11.
        parameterTypes[5] = Int::class.javaPrimitiveType
        val seventhParameterName = run {
            val key = (MaskSource.value() xor 0xffffb01f.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[6] = Class.forName(seventhParameterName)
        parameterTypes[7] = Int::class.javaPrimitiveType
        parameterTypes[8] = Class.forName(
            CommonUtils.decodeText(
                "",
                (SeededRandom.nextInt() xor 0x40f8).toShort(),
                (SeededRandom.nextInt() xor 0x4fa).toShort()
            )
        )
        val tenthParameterName = run {
            val key = (MaskSource.value() xor 0x798d.inv()).toShort()
            val offset = (MaskSource.value() xor 0xffffd82e.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(key + index + shift - offset)
                index++
            }
            String(codes, 0, index)
        }
        parameterTypes[9] = Class.forName(tenthParameterName)
        parameterTypes[10] = Class.forName(TextDecoder.decode("", (ShiftSource.value() xor 0x4005).toShort()))
        parameterTypes[11] = Int::class.javaPrimitiveType
        parameterTypes[12] = Class.forName(SecretKeyProvider.getNextKey("", (PivotSource.value() xor 0x74f6).toShort()))
        // Positions 5, 7 and 11 hold the two device numbers and the login-way key, matching the
        // primitive int types above; reflection unboxes them on invoke. The gateway value goes
        // last at position 12.
        val arguments = arrayOf<Any?>(
            "", deviceId, firstDeviceText, secondDeviceText, thirdDeviceText, firstDeviceNumber,
            fourthDeviceText, secondDeviceNumber, fifthDeviceText, sixthDeviceText, seventhDeviceText,
            loginWayKey, gatewayValue
        )
        // A public method with exactly these thirteen parameter types; any mismatch in count,
        // order or type throws NoSuchMethodException.
        val keyRequestMethod = authApiClass.getMethod(
            StringDecoder.decode("", (ShiftSource.value() xor 0x3f6f).toShort()),
            *parameterTypes
        )
        val requestResult = try {
            keyRequestMethod.isAccessible = true
            // The spread passes each array element as one argument, in array order.
            keyRequestMethod.invoke(authApi, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // subscribeOn moves the upstream subscription to the IO scheduler, and observeOn moves
        // everything after it to the main thread, so the three maps and the transformer run on the
        // main thread. The response first goes through ErrorResponseMapper3, then the transformer
        // built for CaptchaRequest, then ResponseJsonMapper, and JsonToModelMapper finally yields
        // the KeyData item.
        val observable = (requestResult as Observable<Any>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ErrorResponseMapper3 as Function<Any, Any>)
            .compose(responseTransformer(CaptchaRequest::class.java) as ObservableTransformer<Any, Any>)
            .map(ResponseJsonMapper as Function<Any, Any>)
            .map(JsonToModelMapper as Function<Any, KeyData>)
        // The caller must subscribe for the pipeline to deliver anything; submitTransfer does so
        // through flatMap.
        return observable
    }

    /**
     * Submits a transfer request with the provided parameters.
     */
    fun submitTransfer(first: String, second: String, third: String, fourth: String, fifth: String, listener: OtpStatusListener) {
        // Same device-info lookup as in requestKeyData, but through different name helpers;
        // requestKeyData repeats its own lookup when called below, so the getter runs twice per
        // transfer.
        val deviceInfoClass = Class.forName(SecretKeyProvider.getNextKey("", (SeededRandom.nextInt() xor 0x4d7c).toShort()))
        val deviceInfoGetter = deviceInfoClass.getDeclaredMethod(
            StringDecoder.decode("", (ShiftSource.value() xor 0x476f).toShort())
        )
        val deviceInfoResult = try {
            deviceInfoGetter.isAccessible = true
            deviceInfoGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val deviceInfo = deviceInfoResult as DeviceInfo?
        val deviceId = DeviceIdProvider.currentId()
        // The !! checks make a missing device-info object or device id throw NullPointerException
        // here, before any request is built or sent.
        val requestObj = UserRegistrationRequest(deviceInfo!!, deviceId!!, first, second, third, fourth, fifth)
        val transferApiClass = Class.forName(StringDecoder.decrypt("", (BiasSource.value() xor 0x32af.inv()).toShort()))
        val transferApiGetterName = run {
            val key = (BiasSource.value() xor 0xffff8c28.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The key is XORed with the position rather than added to it before being
                // subtracted from the shift.
                codes[index] = strategy.transform(shift - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        // Declared zero-argument method, invoked with a null receiver below, so it must be static.
        val transferApiGetter = transferApiClass.getDeclaredMethod(transferApiGetterName)
        val transferApiResult = try {
            transferApiGetter.isAccessible = true
            transferApiGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The nullable cast lets null through, but the !! in the next call throws
        // NullPointerException in that case, before any request starts.
        val transferApi = transferApiResult as TokenStore?
        requestKeyData().flatMap(TransferRequestMapper<Any, Any>(transferApi!!, this, requestObj) as Function<KeyData, ObservableSource<Any>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemEventObserver(this, listener) as Observer<Any>)
    }

    /**
     * Sends the payment request and reports the result to the listener.
     */
    fun requestPayment(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        listener: OtpStatusListener
    ) {
        // Same formula as the first device method name in requestKeyData, with different keys.
        val deviceInfoClassName = run {
            val key = (MaskSource.value() xor 0x1deb.inv()).toShort()
            val offset = (MaskSource.value() xor 0xffffcdd6.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val code = scanner.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(shift - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val deviceInfoClass = Class.forName(deviceInfoClassName)
        val deviceInfoGetter = deviceInfoClass.getDeclaredMethod(
            SymbolDecoder.decode(
                "",
                (ShiftSource.value() xor 0x2b30).toShort(),
                (ShiftSource.value() xor 0x746f).toShort()
            )
        )
        val deviceInfoResult = try {
            deviceInfoGetter.isAccessible = true
            deviceInfoGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val deviceInfo = deviceInfoResult as DeviceInfo?
        val deviceId = DeviceIdProvider.currentId()
        // Built from the same inputs as in submitTransfer, but sent directly through sendRequest
        // with no key request first.
        val requestData = UserRegistrationRequest(deviceInfo!!, deviceId!!, first, second, third, fourth, fifth)
        // The raw response goes through ReflectiveInvoker via flatMap, then parseResponse turns
        // the string stream into OtpStatusResponse items, which reach ItemObserver on the main
        // thread together with this service and the listener.
        val observable = (sendRequest(requestData) as Observable<Any>)
            .flatMap(ReflectiveInvoker as Function<Any, ObservableSource<Any>>)
        (parseResponse(observable as Observable<String>, OtpStatusResponse::class.java) as Observable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemObserver(this, listener) as Observer<Any>)
    }

    /**
     * Sends an OTP request and reports the result to the callback.
     */
    fun requestStatement(userId: String, reason: String, callback: ResultConsumer) {
        // Same device-info lookup pattern as the methods above, through
        // BinaryUtils.decryptWithSeed and CommonUtils.decodeText.
        val deviceInfoClass = Class.forName(
            BinaryUtils.decryptWithSeed("", (OffsetSource.value() xor 0xffff93ee.toInt()).toShort())
        )
        val deviceInfoGetter = deviceInfoClass.getDeclaredMethod(
            CommonUtils.decodeText(
                "",
                (BiasSource.value() xor 0x2bb7.inv()).toShort(),
                (BiasSource.value() xor 0x7b3b.inv()).toShort()
            )
        )
        val deviceInfoResult = try {
            deviceInfoGetter.isAccessible = true
            deviceInfoGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val deviceInfo = deviceInfoResult as DeviceInfo?
        val deviceId = DeviceIdProvider.currentId()
        // Null device-info or device id throws here through !!, before the request is sent.
        val request = OtpRequest(deviceInfo!!, deviceId!!, userId, reason)
        // ReflectiveObservableMapper2 handles the raw response, parseResponse reads the result as
        // ErrorResponse, and ResultObserver3 receives it on the main thread along with this
        // service and the callback.
        val observable = (sendRequest(request) as Observable<Any>)
            .flatMap(ReflectiveObservableMapper2 as Function<Any, ObservableSource<Any>>)
        (parseResponse(observable as Observable<String>, ErrorResponse::class.java) as Observable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver3(this, callback) as Observer<Any>)
    }

    /**
     * Sends the security words request and reports the result to the callback.
     */
    fun requestTransactions(first: String, second: String, third: String, callback: ChequeView) {
        // Same device-info lookup pattern, through BinaryUtils.decryptMixed and
        // LabelDecoder.decode.
        val deviceInfoClass = Class.forName(
            BinaryUtils.decryptMixed(
                "",
                (SeedSource.value() xor 0xffff935b.toInt()).toShort(),
                (SeedSource.value() xor 0x539f.inv()).toShort()
            )
        )
        val deviceInfoGetter = deviceInfoClass.getDeclaredMethod(
            LabelDecoder.decode(
                "",
                (BiasSource.value() xor 0xffffb824.toInt()).toShort(),
                (BiasSource.value() xor 0x5644.inv()).toShort()
            )
        )
        val deviceInfoResult = try {
            deviceInfoGetter.isAccessible = true
            deviceInfoGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val deviceInfo = deviceInfoResult as DeviceInfo?
        val deviceId = DeviceIdProvider.currentId()
        // Null device-info or device id throws here through !!, before the request is sent.
        val request = SecurityWordsRequest(deviceInfo!!, deviceId!!, first, second, third)
        // SecurityWordsMapper handles the raw response, parseResponse reads the result as
        // ApiResponse2, and ForwardingObserver passes it to the callback on the main thread.
        val observable = (sendRequest(request) as Observable<Any>)
            .flatMap(SecurityWordsMapper as Function<Any, ObservableSource<Any>>)
        (parseResponse(observable as Observable<String>, ApiResponse2::class.java) as Observable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ForwardingObserver(this, callback) as Observer<Any>)
    }

    companion object {
        @JvmStatic
        fun getCompositeDisposable(service: PaymentService): CompositeDisposable {
            // Returns the service's own compositeDisposable instance, so anything added to it
            // through this getter is held in that same container.
            return service.compositeDisposable
        }

        @JvmStatic
        fun getGateway(service: PaymentService): ApiService {
            // Returns the gateway created in init; it is never null, because construction fails
            // before the field could be left unset.
            return service.gateway
        }
    }
}
