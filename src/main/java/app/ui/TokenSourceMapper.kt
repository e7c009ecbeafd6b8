/*
 * Turns each incoming string into an observable through a chain of reflective calls. A static
 * no-argument method yields a BankingApiProvider, and a no-argument method on that provider yields
 * a BankingApi. A no-argument method on the injected ApiServiceImpl yields a string. A
 * two-parameter method on the BankingApi is then called with that string and the input. Every
 * class and method name is rebuilt at runtime from seeded keys. apply is the RxJava entry point:
 * it casts its argument and delegates here.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import java.lang.reflect.InvocationTargetException

// Looks up the banking API and the current token by reflection and maps each
// incoming string to the observable that the API returns for the token and that string.
internal class TokenSourceMapper(private val tokenDataSingleton: ApiServiceImpl) : Function<Any, ObservableSource<out String>> {
    /**
     * Each reflective call unwraps InvocationTargetException and rethrows its cause, so callers
     * see the error raised inside the invoked method.
     */
    @Throws(Throwable::class)
    fun resolveSource(s: String): ObservableSource<out String> {
        val keySeed = KeySeed.nextInt()
        val c = Class.forName(StringDecoder.decodeTable("", ((keySeed or 0x75b4) and (keySeed.inv() or 30132.inv())).toShort()))
        val args = arrayOfNulls<Class<*>>(0)
        val output = arrayOfNulls<Any>(0)
        val maskSeed = MaskSeed.nextInt()
        val nameKey = (((-5943).inv() and maskSeed) or (maskSeed.inv() and 0x1736.inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        // The method name is decoded one character at a time
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            // (k and k) + (k or k) equals 2k, so the shift is twice the key plus the position; for
            // example, key 3 at position 2 gives 8.
            val shift = (nameKey.toInt() and nameKey.toInt()) + (nameKey.toInt() or nameKey.toInt()) + nameLength
            // (a and b) + (a or b) equals a + b, so the stored code is the input code plus the
            // shift.
            nameCodes[nameLength] = mapper.fromCode((shift and code) + (shift or code))
            // This is an increment by the same identity: 0 becomes 1, 1 becomes 2, 2 becomes 3.
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        // getDeclaredMethod also finds non-public methods, which is why accessibility is switched
        // on before invoking.
        val method = c.getDeclaredMethod(String(nameCodes, 0, nameLength), *args)

        val result = try {
            method.isAccessible = true
            // The null receiver makes this a static call, and its result must be a
            // BankingApiProvider or the cast throws.
            method.invoke(null, *output)
        } catch (e8: InvocationTargetException) {
            throw e8.cause!!
        }
        val retval = (result as BankingApiProvider)

        val shiftSeed = ShiftSeed.nextInt()
        val classBase = ((shiftSeed or 0xffffc476.toInt()) and (shiftSeed.inv() or (-15242).inv())).toShort()
        val classStep = (ShiftSeed.nextInt() xor 0xfffff1dd.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        // The class name is decoded one character at a time with the shared key table
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            // The key table is indexed by position modulo its size, so names longer than the table
            // reuse keys from its start.
            val key = StringDecoder.keyTable[classLength % StringDecoder.keyTable.size].toInt()
            val step = classLength * classStep
            // offset is step plus base; for example, base 5, step 3 and position 2 give 11.
            val offset = (step and classBase.toInt()) + (step or classBase.toInt())
            // The masked expression equals offset xor key; for example, offset 11 and key 6 lower
            // the code by 13.
            classCodes[classLength] = mapper.fromCode(code - ((offset.inv() and key) or (key.inv() and offset)))
            classLength = (classLength and 1) + (classLength or 1)
        }
        val c1 = Class.forName(String(classCodes, 0, classLength))

        val args1 = arrayOfNulls<Class<*>>(0)


        val output1 = arrayOfNulls<Any>(0)
        val offsetSeed = OffsetSeed.nextInt()
        val offsetSeed2 = OffsetSeed.nextInt()
        // getMethod sees only public methods, including inherited ones.
        val method1 = c1.getMethod(StringDecoderB.decodeWithShifts("", ((2926.inv() and offsetSeed) or (offsetSeed.inv() and 0xb6e)).toShort(), ((14593.inv() and offsetSeed2) or (offsetSeed2.inv() and 0x3901)).toShort()), *args1)

        val result1 = try {
            method1.isAccessible = true
            method1.invoke(retval, *output1)
        } catch (e9: InvocationTargetException) {
            throw e9.cause!!
        }
        val retval1 = (result1 as BankingApi)
        val xorSeed = XorSeed.nextInt()
        val c2: Class<*> = Class.forName(CertificateLoader.decryptString("", (((-15482).inv() and xorSeed) or (xorSeed.inv() and 0x3c79.inv())).toShort(), (XorSeed.nextInt() xor 0xffff9050.toInt()).toShort()))

        val args2 = arrayOfNulls<Class<*>>(0)


        val output2 = arrayOfNulls<Any>(0)
        val providerSeed = SeedProvider3.nextInt()
        val method2 = c2.getMethod(ArchiveScanner.decodeStringB("", ((providerSeed or 0x7b2) and (providerSeed.inv() or 1970.inv())).toShort(), (SeedProvider3.nextInt() xor 0x64d9).toShort()), *args2)

        val result2 = try {
            method2.isAccessible = true
            // The string returned here becomes the first argument of the final call.
            method2.invoke(tokenDataSingleton, *output2)
        } catch (e10: InvocationTargetException) {
            throw e10.cause!!
        }
        val content = (result2 as String)
        val s2 = content

        val tableSeed = TableSeed.nextInt()
        val c3: Class<*> = Class.forName(ArchiveScanner.decodeStringC("", (((-13630).inv() and tableSeed) or (tableSeed.inv() and 0x353d.inv())).toShort()))
        val s3 = s
        val args3 = arrayOfNulls<Class<*>>(2)
        val firstKey = (XorSeed.nextInt() xor 0xffff833a.toInt()).toShort()
        val xorSeed2 = XorSeed.nextInt()
        args3[0] = Class.forName(ZipUtil.decodeString("", firstKey, (((-5107).inv() and xorSeed2) or (xorSeed2.inv() and 0x13f2.inv())).toShort()))
        val secondKey = (OffsetSeed.nextInt() xor 0x482f).toShort()
        val offsetSeed3 = OffsetSeed.nextInt()
        args3[1] = Class.forName(ArchiveScanner.decodeStringA("", secondKey, ((offsetSeed3 or 0x178d) and (offsetSeed3.inv() or 6029.inv())).toShort()))
        // Arguments follow the resolved parameter types in order: the token first, then the input
        // string.
        val output3 = arrayOf<Any>(s2, s3)
        val xorSeed3 = XorSeed.nextInt()
        val method3 = c3.getMethod(StringDecoderB.decodeWithKey("", (((-24697).inv() and xorSeed3) or (xorSeed3.inv() and 0x6078.inv())).toShort()), *args3)

        return try {
            method3.isAccessible = true
            // The BankingApi from the second call is the receiver, and the result must be an
            // Observable.
            val result3 = method3.invoke(retval1, *output3)
            @Suppress("UNCHECKED_CAST")
            (result3 as Observable<out String>)
        } catch (e11: InvocationTargetException) {
            throw e11.cause!!
        }
    }

    override fun apply(o: Any): ObservableSource<out String> {
        // A non-String element fails this cast before any reflection starts.
        return resolveSource(o as String)
    }

}
