/*
 * Turns a query string into an Observable of String by walking a chain of reflective calls. It
 * takes the API service from ReflectiveSingletonFactory, calls a static no-argument method to get
 * an ApiHelper, and calls a no-argument method on that helper to get a BankingApi. It then calls a
 * no-argument method on the service to get a String. Finally it calls a two-parameter method on
 * the BankingApi with that String and the query, and returns the result. Every class and method
 * name is rebuilt at run time from keys drawn from seed sources.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

/**
 * As an RxJava Function, apply maps each incoming query to the Observable source built by flatten.
 */
internal object ResponseFlattener : Function<String, ObservableSource<out String>> {
    override fun apply(t: String): ObservableSource<out String> {
        return flatten(t)
    }

    fun flatten(query: String?): ObservableSource<out String> {
        val apiService = ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE)
        // The factory result is cast to ApiServiceImpl before any reflection, so a different type
        // fails here with ClassCastException.
        val service = apiService as ApiServiceImpl
        val c = Class.forName(StringDecoder.decryptThird("", (BitMixer.getSeedInt() xor 0xffff98de.toInt()).toShort()))
        var types = arrayOf<Class<*>?>()
        var args = arrayOf<Any?>()
        // Each name is rebuilt one code point at a time: CodeStrategy picks a transform for the
        // code point, and the output depends on the key, the position and that strategy's shift.
        val nameKey = (SeededRandom.nextInt() xor 0xffff9020.toInt()).toShort()
        val reader = CodePointIterator("")
        val buf = IntArray("".length)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val l = CodeStrategy.forCode(codePoint)
            val shift = l.computeShift(codePoint)
            // The position count enters the value, so the same input code point at two positions
            // can give different output.
            buf[count] = l.transform(nameKey + nameKey + count + shift)
            count++
        }
        val name = String(buf, 0, count)
        val m = c.getDeclaredMethod(name, *types)
        var result: Any? = null
        try {
            m.setAccessible(true)
            // The method is invoked with a null receiver, so only a static method works;
            // unwrapping InvocationTargetException lets callers see the method's own exception.
            result = m.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val apiHelper = result as ApiHelper
        val c1 = Class.forName(BinaryUtils.decryptString("", (SecureRandomSource.nextInt2() xor 0x208e).toShort(), (SecureRandomSource.nextInt2() xor 0x4d9b).toShort()))
        types = arrayOf<Class<*>?>()
        args = arrayOf<Any?>()
        val nameKey1 = (SeedHolder.getSeedInt() xor 24172).toShort()
        val nameStep1 = (SeedHolder.getSeedInt() xor 20820).toShort()
        val reader1 = CodePointIterator("")
        val buf1 = IntArray("".length)
        var count1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.nextCodePoint()
            val l = CodeStrategy.forCode(codePoint)
            val shift = l.computeShift(codePoint)
            // The decode table is indexed modulo its size, so its entries repeat for names longer
            // than the table.
            val tableValue = StringDecoder.decodeTable[count1 % StringDecoder.decodeTable.size]
            // This loop also scales the position by nameStep1 and XORs in the table entry, unlike
            // the first loop, which adds the bare position.
            val mixed = (nameKey1 + nameKey1 + count1 * nameStep1) xor tableValue.toInt()
            buf1[count1] = l.transform(mixed + shift)
            count1++
        }
        val name1 = String(buf1, 0, count1)
        val m1 = c1.getMethod(name1, *types)
        var result1: Any? = null
        try {
            m1.setAccessible(true)
            // Unlike the first call, this one needs a receiver and runs on the ApiHelper from the
            // previous step.
            result1 = m1.invoke(apiHelper, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val bankingApi = result1 as BankingApi
        val classKey = (SeededRandom.nextInt() xor -31803).toShort()
        val classOffset = (SeededRandom.nextInt() xor 0xffff9017.toInt()).toShort()
        val reader2 = CodePointIterator("")
        val buf2 = IntArray("".length)
        var count2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.nextCodePoint()
            val l = CodeStrategy.forCode(codePoint)
            val shift = l.computeShift(codePoint)
            // The class key and position are subtracted from the shift here, and the offset is
            // subtracted too; the method-name loop below adds its offset instead.
            buf2[count2] = l.transform(shift - (classKey + count2) - classOffset)
            count2++
        }
        val c2 = Class.forName(String(buf2, 0, count2))
        types = arrayOf<Class<*>?>()
        args = arrayOf<Any?>()
        val methodKey = (RandomSource3.nextInt3() xor -4354).toShort()
        val methodOffset = (RandomSource3.nextInt3() xor -23670).toShort()
        val reader3 = CodePointIterator("")
        val buf3 = IntArray("".length)
        var count3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.nextCodePoint()
            val l = CodeStrategy.forCode(codePoint)
            val shift = l.computeShift(codePoint)
            buf3[count3] = l.transform(shift - (methodKey + count3) + methodOffset)
            count3++
        }
        val name2 = String(buf3, 0, count3)
        val m2 = c2.getMethod(name2, *types)
        var result2: Any? = null
        try {
            m2.setAccessible(true)
            // This call runs on the service from the factory, not on the previous result; its
            // String result becomes the first argument of the final call.
            result2 = m2.invoke(service, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val s = result2 as String
        val c3 = Class.forName(ArchiveScanner.decodeStringC("", (RandomSource3.nextInt3() xor -29546).toShort()))
        // The final lookup matches two parameter types, in the same order as the arguments s and
        // query.
        types = arrayOfNulls<Class<*>>(2)
        types[0] = Class.forName(ZipUtil.decodeString("", (RandomSource.nextInt() xor 0xe57).toShort(), (RandomSource.nextInt() xor 0x6e04).toShort()))
        val typeKey = (SeedGenerator.getSeedInt() xor 0x2b16).toShort()
        val typeStep = (SeedGenerator.getSeedInt() xor 17665).toShort()
        val reader4 = CodePointIterator("")
        val buf4 = IntArray("".length)
        var count4 = 0
        while (reader4.hasNext()) {
            val codePoint = reader4.nextCodePoint()
            val l = CodeStrategy.forCode(codePoint)
            val shift = l.computeShift(codePoint)
            // The key is XORed with the scaled position before the shift is added, rather than
            // added to it.
            buf4[count4] = l.transform((typeKey.toInt() xor (count4 * typeStep)) + shift)
            count4++
        }
        types[1] = Class.forName(String(buf4, 0, count4))
        // When flatten is called directly, query can be null and is passed on as is; apply always
        // passes a non-null String.
        args = arrayOf<Any?>(s, query)
        val m3 = c3.getMethod(WrapperDecoder.decodeWithKey("", (SeededRandom.nextInt() xor -28447).toShort()), *types)
        var result3: Any? = null
        try {
            m3.setAccessible(true)
            result3 = m3.invoke(bankingApi, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Only the raw Observable type is checked at run time; the String type argument is not
        // verified by this cast.
        return result3 as Observable<String>
    }

}
