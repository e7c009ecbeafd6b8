/*
 * Maps an input string to an Observable<String> through a chain of reflective calls. A no-arg
 * static method yields an ApiHelper, whose no-arg method yields a BankingApi. A no-arg method on
 * the stored TokenStore yields a selector string. A two-argument method is then called on the
 * BankingApi with that selector and the input. Each member name is rebuilt character by character
 * with keys derived from seeded random sources, and each reflective call unwraps
 * InvocationTargetException so the target's own exception reaches the caller.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 matches the single String parameter of invoke.
 */
private class ReflectiveObservableMapper4(private val source: TokenStore) :
    Lambda<Observable<String>>(1), Function1<String, Observable<String>> {
    // Every call below is looked up by reflection, with class and method names decoded at runtime.
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: String): Observable<String> {
        // Each key is a random-source value XORed with a constant and cut to 16 bits by toShort.
        val keyA = (SeededRandom.nextInt() xor 0xffffcb8a.toInt()).toShort()
        val keyB = (SeededRandom.nextInt() xor -6964).toShort()
        val methodCls = Class.forName(
            ArchiveScanner.decodeStringA(
                "",
                keyA,
                keyB
            )
        )
        val keyC = (RandomSource.nextInt() xor 0x1726).toShort()
        // The buffer is sized by the string's UTF-16 length; code points never outnumber chars, so
        // it cannot overflow, and methodLength counts the slots filled.
        val methodChars = IntArray("".length)
        val methodIter = CodePointIterator("")
        var methodLength = 0
        while (methodIter.hasMore()) {
            val codePoint = methodIter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            // Each code point becomes an index, is shifted by keyC plus its position, then is
            // mapped back to a character.
            methodChars[methodLength] =
                charMapper.fromIndex(keyC + methodLength + charMapper.toIndex(codePoint))
            methodLength++
        }
        // getDeclaredMethod also finds non-public methods, which is why isAccessible is set before
        // the call.
        val method = methodCls.getDeclaredMethod(String(methodChars, 0, methodLength))
        val methodRet = try {
            method.isAccessible = true
            // The null receiver means the method must be static.
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's original exception; the !! throws NullPointerException if
            // there is no cause.
            throw e.cause!!
        }
        // Throws ClassCastException if the returned object is not an ApiHelper.
        val service = methodRet as ApiHelper
        val mapperCls = Class.forName(
            CommonUtils.decodeText(
                "",
                (RandomSource3.nextInt3() xor 0xffff8611.toInt()).toShort(),
                (RandomSource3.nextInt3() xor 0xffff9606.toInt()).toShort()
            )
        )
        val keyD = (RandomSource3.nextInt3() xor -23027).toShort()
        val keyE = (RandomSource3.nextInt3() xor -18324).toShort()
        val method2Chars = IntArray("".length)
        val method2Iter = CodePointIterator("")
        var method2Length = 0
        while (method2Iter.hasMore()) {
            val codePoint = method2Iter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            method2Chars[method2Length] =
                charMapper.fromIndex(keyD + method2Length + charMapper.toIndex(codePoint) - keyE)
            method2Length++
        }
        // getMethod finds public methods only, inherited ones included, and this one is called on
        // the ApiHelper.
        val method2 = mapperCls.getMethod(String(method2Chars, 0, method2Length))
        val mapperRet = try {
            method2.isAccessible = true
            method2.invoke(service)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val mapper = mapperRet as BankingApi
        val provider = source
        val keyF = (RandomSource.nextInt() xor 0x6220).toShort()
        val selectorClsChars = IntArray("".length)
        val selectorClsIter = CodePointIterator("")
        var selectorClsLength = 0
        while (selectorClsIter.hasMore()) {
            val codePoint = selectorClsIter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            selectorClsChars[selectorClsLength] =
                charMapper.fromIndex(keyF + keyF + keyF + selectorClsLength + charMapper.toIndex(codePoint))
            selectorClsLength++
        }
        val selectorCls = Class.forName(String(selectorClsChars, 0, selectorClsLength))
        val keyG = (SeedHolder.getSeedInt() xor 0x29f9).toShort()
        val selectorMethodChars = IntArray("".length)
        val selectorMethodIter = CodePointIterator("")
        var selectorMethodLength = 0
        while (selectorMethodIter.hasMore()) {
            val codePoint = selectorMethodIter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            val tableValue =
                StringDecoder.decodeTable[selectorMethodLength % StringDecoder.decodeTable.size].toInt()
            selectorMethodChars[selectorMethodLength] = charMapper.fromIndex(
                charMapper.toIndex(codePoint) - ((keyG + selectorMethodLength) xor tableValue)
            )
            selectorMethodLength++
        }
        val selectorMethod = selectorCls.getMethod(String(selectorMethodChars, 0, selectorMethodLength))
        val selectorRet = try {
            selectorMethod.isAccessible = true
            // Called with no arguments on the TokenStore given to the constructor; the result must
            // be a String.
            selectorMethod.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val selector = selectorRet as String
        val thunkCls = Class.forName(
            StringDecoder.decryptSecond(
                "",
                (BitMixer.getSeedInt() xor 0xffffe5ee.toInt()).toShort()
            )
        )
        // The two parameter classes choose the exact overload in the getMethod lookup below.
        val paramTypes = arrayOfNulls<Class<*>>(2)
        val keyH = (SeedHolder.getSeedInt() xor 0x28a5).toShort()
        val firstTypeChars = IntArray("".length)
        val firstTypeIter = CodePointIterator("")
        var firstTypeLength = 0
        while (firstTypeIter.hasMore()) {
            val codePoint = firstTypeIter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            firstTypeChars[firstTypeLength] =
                charMapper.fromIndex(charMapper.toIndex(codePoint) - (keyH + firstTypeLength))
            firstTypeLength++
        }
        paramTypes[0] = Class.forName(String(firstTypeChars, 0, firstTypeLength))
        val keyI = (RandomSource.nextInt() xor 0x3468).toShort()
        val secondTypeChars = IntArray("".length)
        val secondTypeIter = CodePointIterator("")
        var secondTypeLength = 0
        while (secondTypeIter.hasMore()) {
            val codePoint = secondTypeIter.nextCodePoint()
            val charMapper = CharMapper.forCodePoint(codePoint)
            secondTypeChars[secondTypeLength] =
                charMapper.fromIndex(charMapper.toIndex(codePoint) - (keyI.toInt() xor secondTypeLength))
            secondTypeLength++
        }
        paramTypes[1] = Class.forName(String(secondTypeChars, 0, secondTypeLength))
        val thunkMethod =
            thunkCls.getMethod(
                KeyedStringDecoder.decode(
                    "",
                    (RandomSource3.nextInt3() xor 0xffffc7e5.toInt()).toShort()
                ), *paramTypes)
        val thunkRet = try {
            thunkMethod.isAccessible = true
            // The arguments follow paramTypes order: the selector first, then the caller's input.
            thunkMethod.invoke(mapper, selector, input)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Generics are erased, so at runtime this cast checks only that the result is an
        // Observable.
        return thunkRet as Observable<String>
    }
}
