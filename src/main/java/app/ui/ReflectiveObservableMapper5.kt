/*
 * Maps each incoming string to an Observable by calling methods found at runtime through
 * reflection. It gets a helper object from a static no-argument method, reads a banking object
 * from that helper, asks the TokenStore for a token, and then invokes a two-parameter API method
 * on the banking object with the token and the input string. Every class and method name is
 * rebuilt from seeded decoders before lookup. Each reflective result feeds the next call, so the
 * steps must run in this order.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

private class ReflectiveObservableMapper5<T, R>(private val source: TokenStore) : Function<String, ObservableSource<out String>> {
    override fun apply(str: String): ObservableSource<out String> {
        return resolveObservable(str)
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveObservable(str: String): ObservableSource<out String> {
        // Классы и методы ищутся через рефлексию по закодированным именам.
        val apiHelperClass = java.lang.Class.forName(OffsetDecoder.decode("", (BaseSeed.value() xor 16930).toShort()))
        // The helper method name is built per code point: twice the seed plus the index is XORed
        // with a KeyTable entry chosen by index modulo the table size, and the result is added to
        // the character's code.
        val helperSeed = (KeySeed.value() xor 0xffffb0b3.toInt()).toShort()
        val helperCursor = CodePointCursor("")
        val helperCodes = IntArray("".length)
        var helperLength = 0
        while (helperCursor.hasNext()) {
            val ch = helperCursor.next()
            val codec = CharCodec.of(ch)
            val key = KeyTable.table[helperLength % KeyTable.table.size].toInt()
            helperCodes[helperLength] = codec.fromCode(((helperSeed + helperSeed + helperLength) xor key) + codec.toCode(ch))
            helperLength++
        }
        // The method is taken from the helper class's declared methods and invoked with a null
        // receiver, so it must be static; InvocationTargetException is unwrapped so callers see
        // the method's own exception.
        val apiHelperInstance = try {
            apiHelperClass.getDeclaredMethod(String(helperCodes, 0, helperLength))
                .apply { isAccessible = true }
                .invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val bankingSeed = (KeySeed.value() xor -18453).toShort()
        val bankingCursor = CodePointCursor("")
        val bankingCodes = IntArray("".length)
        var bankingLength = 0
        while (bankingCursor.hasNext()) {
            val ch = bankingCursor.next()
            val codec = CharCodec.of(ch)
            // In this loop the offset is subtracted from each code rather than added.
            bankingCodes[bankingLength] = codec.fromCode(codec.toCode(ch) - (bankingSeed + bankingSeed + bankingLength))
            bankingLength++
        }
        val apiBankingClass = java.lang.Class.forName(String(bankingCodes, 0, bankingLength))
        val accessorSeed = (ShiftSeed.value() xor 0xffff9bad.toInt()).toShort()
        val accessorCursor = CodePointCursor("")
        val accessorCodes = IntArray("".length)
        var accessorLength = 0
        while (accessorCursor.hasNext()) {
            val ch = accessorCursor.next()
            val codec = CharCodec.of(ch)
            accessorCodes[accessorLength] = codec.fromCode(accessorSeed + accessorSeed + accessorLength + codec.toCode(ch))
            accessorLength++
        }
        // getMethod finds only public methods, and the call runs on the helper instance obtained
        // above.
        val apiBankingInstance = try {
            apiBankingClass.getMethod(String(accessorCodes, 0, accessorLength))
                .apply { isAccessible = true }
                .invoke(apiHelperInstance)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val tokenClass = java.lang.Class.forName(PairDecoder.decode("",
            (ShiftSeed.value() xor 0xffff996c.toInt()).toShort(),
            (ShiftSeed.value() xor 0xfffffb2a.toInt()).toShort()))
        val tokenMethod = tokenClass.getMethod(WordDecoder.decode("",
            (PadSeed.value() xor -21463).toShort(),
            (PadSeed.value() xor -11838).toShort()))
        // The token getter is invoked on the TokenStore given to the constructor, and its result
        // must be a String or the cast throws.
        val tokenResult = try {
            tokenMethod.apply { isAccessible = true }
                .invoke(source) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val apiClass = java.lang.Class.forName(ShiftDecoder.decode("",
            (PadSeed.value() xor -464).toShort(),
            (PadSeed.value() xor 0xffffb73c.toInt()).toShort()))
        val firstParamType = java.lang.Class.forName(MaskDecoder.decodeMixed("",
            (XorSeed.value() xor 0x1f4d).toShort(),
            (XorSeed.value() xor 31857).toShort()))
        val secondParamType = java.lang.Class.forName(MaskDecoder.decode("",
            (KeySeed.value() xor -23587).toShort()))
        // The API method is matched by name and by exactly these two parameter types, and it is
        // called on the banking instance with the token first and the input string second.
        val apiMethod = apiClass.getMethod(SwapDecoder.decode("",
            (SaltSeed.value() xor 0x67c1).toShort(),
            (SaltSeed.value() xor 0x4f89).toShort()),
            firstParamType,
            secondParamType)
        return try {
            apiMethod.apply { isAccessible = true }
                .invoke(apiBankingInstance, tokenResult, str) as Observable<out String>
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
