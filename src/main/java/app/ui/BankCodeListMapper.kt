/*
 * Maps an RxJava Boolean signal to the stored list of Bakong bank codes read from the Room
 * database. The Boolean is passed through to loadBankCodes but never read there. The database
 * holder class and its accessor method are found by reflection, using names rebuilt from encoded
 * text with keys derived from MaskSource.seedInt.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

internal object BankCodeListMapper : Function<Boolean, List<BakongBankCodeInfo>> {
    override fun apply(interbankAvailable: Boolean): List<BakongBankCodeInfo> {
        return loadBankCodes(interbankAvailable)
    }

    fun loadBankCodes(interbankAvailable: Boolean): List<BakongBankCodeInfo> {
        val classSeed = MaskSource.seedInt
        val base = (classSeed xor -7020).toShort()
        val offsetSeed = MaskSource.seedInt
        val offset = (offsetSeed xor -10557).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Rebuild the encoded class name one code point at a time
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each output code point is the input's codec value shifted by base plus its position,
            // minus offset.
            codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset)
            index++
        }
        val databaseClass = Class.forName(String(codePoints, 0, index))
        val parameterTypes = emptyArray<Class<*>>()
        val arguments = emptyArray<Any>()
        val seedInt = MaskSource.seedInt
        // The accessor takes no parameters and is static, so invoke gets null as its receiver.
        val declaredMethod = databaseClass.getDeclaredMethod(StorageLocator.decodeMethodName("", (seedInt xor -2369).toShort()), *parameterTypes)
        val database = try {
            declaredMethod.setAccessible(true)
            declaredMethod.invoke(null, *arguments)
        } catch (cause: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the accessor's own exception.
            throw cause.cause!!
        }
        // The DAO call returns a List directly, so the query runs on whatever thread calls apply.
        // A non-AppDatabase result fails the cast with ClassCastException.
        return (database as AppDatabase).bakongBankCodeDao().getAllBankCodes()
    }

}
