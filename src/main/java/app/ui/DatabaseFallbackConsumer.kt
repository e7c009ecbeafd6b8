package app.ui

import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

/**
 * On error, loads the bank list from the database and passes it to the callback.
 */
internal class DatabaseFallbackConsumer<T>(private val callback: BankCodeCallback) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Load bank list from database
        val databaseClass = Class.forName(
            TextDecoder.decode("", (KeyShift.value() xor 0xffff881a.toInt()).toShort(), (KeyShift.value() xor 0xffffd40c.toInt()).toShort())
        )
        val instanceGetter: Method = databaseClass.getDeclaredMethod(
            StringDecoder.decode("", (KeyMask.value() xor 0xffffb09b.toInt()).toShort(), (KeyMask.value() xor 0xffffb2de.toInt()).toShort())
        )
        val db = try {
            instanceGetter.isAccessible = true
            instanceGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val list: List<BakongBankCodeInfo> = (db as AppDatabase).bankCodeDao().getAll()
        // Return bank list to callback
        callback.onBankCodesLoaded(list)
    }

}
