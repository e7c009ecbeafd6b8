/*
 * Builds an Observable<String> through a chain of reflective calls. A static method taking the
 * integer 30 yields an ApiHelper, and a no-argument method on that helper yields a BankingApi. A
 * no-argument method on the TokenStore yields a token. A two-parameter method on the BankingApi is
 * then invoked with that token and the input. Class and method names are decoded at each step, and
 * the last call needs the results of the earlier ones.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException

/**
 * Calls, through reflection, an API method that takes the token read from [TokenStore]
 * together with the given argument and returns an Observable<String>.
 */
internal class ReflectiveObservableFactory(
    private val factory: TokenStore
) : Function1<String, Observable<String>> {

    override fun invoke(p1: String): Observable<String> {
        // Step 1: obtain the API helper from a static factory method taking 30
        val key0 = (SeedStore.getSeedInt() xor 0xfffff443.toInt()).toShort()
        val chars0 = IntArray("".length)
        val reader0 = CodePointReader("")
        var length0 = 0
        while (reader0.hasNext()) {
            val codePoint = reader0.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each value is lowered by its index xor key0; with key0 = 5, index 2 gives 2 xor 5 =
            // 7, so 100 becomes 93.
            chars0[length0] = mapper.fromValue(mapper.toValue(codePoint) - (length0 xor key0.toInt()))
            length0++
        }
        val clazz0 = Class.forName(String(chars0, 0, length0))
        val cArgs0 = arrayOf<Class<*>>(Integer.TYPE)
        val o0 = 30
        val key1 = (SeedBank.getSeedInt() xor 0xfffff120.toInt()).toShort()
        val chars1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var length1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val mapper = CodePointMapper.of(codePoint)
            // Key taken from a shared table, cycled by position
            val tableKey = StringDecoder.KEY_TABLE[length1 % StringDecoder.KEY_TABLE.size]
            // The shift is twice key1 plus the index, and it is xored with the table entry before
            // being added. With key1 = 3, index 1 and a table entry of 4, the shift is 7, 4 xor 7
            // = 3, so 100 becomes 103.
            val shift = key1 + key1 + length1
            chars1[length1] = mapper.fromValue((tableKey.toInt() xor shift) + mapper.toValue(codePoint))
            length1++
        }
        // getDeclaredMethod searches only clazz0 itself, not its superclasses, but it also finds
        // non-public methods; marking the method accessible lets such a method be invoked.
        val m0 = clazz0.getDeclaredMethod(String(chars1, 0, length1), *cArgs0)
        val o = try {
			m0.isAccessible = true
			// A static method is invoked with a null receiver, and 30 is boxed to match the int
			// parameter.
			m0.invoke(null, *arrayOf<Any>(o0))
		} catch (ex: InvocationTargetException) {
			// The target's own exception is rethrown in place of the reflective wrapper; a wrapper
			// with no cause would fail here with NullPointerException.
			throw ex.cause!!
		}
        val baseAnalytics = o as ApiHelper

        // Step 2: get the banking API from the helper
        val seed1 = SeedCache.getSeedInt()
        // Class and method names come from decoder helpers keyed by seed values mixed with
        // constants; the method found takes no arguments and runs on the ApiHelper.
        val clazz1 = Class.forName(StringDecoder.decodeStringC("", ((seed1 or 0xffff8ddb.toInt()) and (seed1.inv() or (-29221).inv())).toShort()))
        val cArgs1 = arrayOf<Class<*>>()
        val o1 = arrayOf<Any>()
        val m1 = clazz1.getMethod(StorageLocator.decodeClassName("", (SeedStore.getSeedInt() xor 0xffffff61.toInt()).toShort()), *cArgs1)
        val o2 = try {
			m1.isAccessible = true
			m1.invoke(baseAnalytics, *o1)
		} catch (ex: InvocationTargetException) {
			throw ex.cause!!
		}
        val helper = o2 as BankingApi

        // Step 3: read the token from the store
        val factory = this.factory

        val seed2 = SecureRandomSource.nextInt2()
        val seed3 = SecureRandomSource.nextInt2()
        // This decoder takes two keys, each derived from a separate seed.
        val clazz2 = Class.forName(BinaryUtils.decryptString("", ((seed2 or 0x70b) and (seed2.inv() or 1803.inv())).toShort(), ((27631.inv() and seed3) or (seed3.inv() and 0x6bef)).toShort()))
        val cArgs2 = arrayOf<Class<*>>()
        val o3 = arrayOf<Any>()
        val key2 = (SeedStore.getSeedInt() xor 0xffffc9ce.toInt()).toShort()
        val seed4 = SeedStore.getSeedInt()
        val m2 = clazz2.getMethod(StringDecoderB.decodeWithShifts("", key2, (((-27338).inv() and seed4) or (seed4.inv() and 0x6ac9.inv())).toShort()), *cArgs2)
        val o4 = try {
			m2.isAccessible = true
			m2.invoke(factory, *o3)
		} catch (ex: InvocationTargetException) {
			throw ex.cause!!
		}
        val token = o4 as String

        // Step 4: call the API with the token and the argument
        val seed5 = SeedHolder.getSeedInt()
        val clazz3 = Class.forName(CertificateLoader.decryptString("", ((17855.inv() and seed5) or (seed5.inv() and 0x45bf)).toShort(), (SeedHolder.getSeedInt() xor 0x458c).toShort()))
        val key3 = (SeedHolder.getSeedInt() xor 0x5b47).toShort()
        val seed6 = SeedHolder.getSeedInt()
        val key4 = ((30162.inv() and seed6) or (seed6.inv() and 0x75d2)).toShort()
        val chars2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var length2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each value is lowered by key3 plus its index, then raised by key4; with key3 = 10,
            // key4 = 4 and index 2, 100 becomes 92.
            val offset = mapper.toValue(codePoint) - (key3 + length2)
            chars2[length2] = mapper.fromValue(offset + key4)
            length2++
        }
        // The order of these parameter types must match o5 below, token first and then p1, or
        // getMethod finds no method or the call fails.
        val cArgs3 = arrayOf<Class<*>>(
			Class.forName(String(chars2, 0, length2)),
			Class.forName(ArchiveScanner.decodeStringC("", (SeedRegistry.getSeedInt() xor 0x6974).toShort()))
		)
        val o5 = arrayOf<Any>(token, p1)
        val seed7 = SeedGenerator.getSeedInt()
        val key5 = ((10246.inv() and seed7) or (seed7.inv() and 0x2806)).toShort()
        val seed8 = SeedGenerator.getSeedInt()
        val key6 = ((seed8 or 0x7b42) and (seed8.inv() or 31554.inv())).toShort()
        val chars3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var length3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each value is raised by key5, its index and key6; with key5 = 1, key6 = 2 and index
            // 3, 100 becomes 106.
            val shift = key5 + length3
            chars3[length3] = mapper.fromValue(shift + mapper.toValue(codePoint) + key6)
            length3++
        }
        val m3 = clazz3.getMethod(String(chars3, 0, length3), *cArgs3)
        val o6 = try {
			m3.isAccessible = true
			m3.invoke(helper, *o5)
		} catch (ex: InvocationTargetException) {
			throw ex.cause!!
		}
        // Generic types are erased, so this cast checks only for Observable; wrongly typed items
        // would fail later, where they are used as String.
        return o6 as Observable<String>
    }
}
