/*
 * Stores a list of bank code records inside one database transaction, as an RxJava Function whose
 * result is a new placeholder object. Inside the transaction it calls a static getter found by
 * reflection on a class whose name is decoded at run time. It casts the result to AppDatabase and
 * inserts every record through its bank code DAO. It then repeats the lookup with a second decoded
 * class and calls applyChanges, and finally sets an IntSetting obtained the same way to 0. The
 * database passed to the constructor is used only to open the transaction; both DAO calls go
 * through the reflected instances.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import java.lang.reflect.InvocationTargetException

internal class BankCodeWriter(private val database: AppDatabase) :
    Function<Any, Any> {

    override fun apply(data: Any): Any {
        // This is an unchecked cast: a non-list input fails here with ClassCastException, but the
        // list elements are not checked until the DAO uses them.
        return saveBankCodes(data as List<BakongBankCodeInfo>)
    }

    fun saveBankCodes(data: List<BakongBankCodeInfo>): Any {
        // All three steps run in one transaction, so an exception from any of them rolls back the
        // insert and is rethrown to the caller.
        database.runInTransaction(Runnable {
            insertBankCodes(data)
        })
        // A new Any is returned only so the Function has a non-null result; it carries no data.
        return Any()
    }

    private fun insertBankCodes(data: List<BakongBankCodeInfo>) {
        // decode the name of the class that holds the database instance
        val classKey = (GammaSeed.value() xor -32074).toShort()
        val indexKey = (GammaSeed.value() xor -12963).toShort()
        val classCodes = IntArray("".length)
        val classIterator = CodePointIterator("")
        var classLength = 0
        while (classIterator.hasNext()) {
            val codePoint = classIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each code point is shifted back by a table entry chosen by position, cycling through
            // KeyTable.decodeTable and XORed with position times indexKey plus classKey.
            val tableKey = KeyTable.decodeTable[classLength % KeyTable.decodeTable.size].toInt()
            val offset = classLength * indexKey
            classCodes[classLength] = codec.fromValue(value - (tableKey xor (offset + classKey)))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no class, which
        // also aborts the transaction.
        val databaseClass = Class.forName(String(classCodes, 0, classLength))
        val getterFirstKey = (AlphaSeed.value() xor 0x3e1b).toShort()
        val getterSecondKey = (AlphaSeed.value() xor 0x7b80).toShort()
        val databaseGetter = databaseClass.getDeclaredMethod(
            WordCipher.decodeWithKeys("", getterFirstKey, getterSecondKey)
        )
        // The getter is static, hence invoke(null); unwrapping InvocationTargetException rethrows
        // the getter's own exception rather than the reflection wrapper.
        val insertTarget = try {
            databaseGetter.isAccessible = true
            databaseGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (insertTarget as AppDatabase).bakongBankCodeDao().insertAll(data)

        // The second lookup follows the same pattern with another decoder and key pair, and its
        // applyChanges call runs only after the insert has succeeded.
        val secondClassFirstKey = (DeltaSeed.value() xor -27012).toShort()
        val secondClassSecondKey = (DeltaSeed.value() xor -1851).toShort()
        val secondDatabaseClass = Class.forName(
            LabelCipher.decodeWithKeys("", secondClassFirstKey, secondClassSecondKey)
        )
        val secondGetterFirstKey = (EpsilonSeed.value() xor -28012).toShort()
        val secondGetterSecondKey = (EpsilonSeed.value() xor -31951).toShort()
        val secondDatabaseGetter = secondDatabaseClass.getDeclaredMethod(
            TextCipher.decodeWithKeys("", secondGetterFirstKey, secondGetterSecondKey)
        )
        val updateTarget = try {
            secondDatabaseGetter.isAccessible = true
            secondDatabaseGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (updateTarget as AppDatabase).bakongBankCodeDao().applyChanges()

        // This class name is decoded with a single key.
        val settingClass = Class.forName(
            TextCipher.decodeWithKey("", (ZetaSeed.value() xor 0x7667).toShort())
        )
        // decode the name of the getter for the setting instance
        val settingFirstKey = (DeltaSeed.value() xor -1699).toShort()
        val settingSecondKey = (DeltaSeed.value() xor -26208).toShort()
        val settingCodes = IntArray("".length)
        val settingIterator = CodePointIterator("")
        var settingLength = 0
        while (settingIterator.hasNext()) {
            val codePoint = settingIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Unlike the table-based loop above, this one adds both keys and the position to each
            // code point value.
            settingCodes[settingLength] =
                codec.fromValue(settingFirstKey + settingLength + value + settingSecondKey)
            settingLength++
        }
        val settingGetter = settingClass.getDeclaredMethod(String(settingCodes, 0, settingLength))
        // The setting is reset last, so the reset is skipped whenever either DAO call throws.
        val setting = try {
            settingGetter.isAccessible = true
            settingGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (setting as IntSetting).update(0)
    }
}
