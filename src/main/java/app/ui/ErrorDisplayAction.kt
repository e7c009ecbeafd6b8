/*
 * When given true, stops the host dialog's loading state and shows a system error through a static
 * factory found by reflection, then subscribes to the Observable that factory returns. The
 * factory's class, its three parameter types and its name are decoded at run time from seed values
 * and cipher helpers. A false flag does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class ErrorDisplayAction(private val host: FingerprintDialog) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = handleFlag(flag)

    fun handleFlag(flag: Boolean) {
        if (flag) {
            // Loading is cleared before the error is shown, so the indicator does not stay up
            // behind it.
            host.viewModel.loading.setValue(false)
            val context = host.getContext()
            val string = host.getString(R.string.system_error)

            // Decode the name of the class that declares the static factory
            val shift = (PrimarySeed.value() xor 3041).toShort()
            val offset = (PrimarySeed.value() xor 0x3679).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasMore()) {
                val codePoint = classReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // Each output code point is the input's offset plus shift and its index, minus
                // offset.
                classCodes[classLength] = shifter.fromOffset(shift + classLength + shifter.toOffset(codePoint) - offset)
                classLength++
            }
            val targetClass = Class.forName(String(classCodes, 0, classLength))

            // Decode the three parameter types of the factory
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            parameterTypes[0] = Class.forName(ShortCipher.decode("", (SecondarySeed.value() xor -0x2442).toShort()))
            val tableShift = (TertiarySeed.value() xor 0x1129).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasMore()) {
                val codePoint = typeReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // The table entry is picked by index modulo the table size and combined by xor
                // with tableShift plus the index.
                val key = TableCipher.TABLE[typeLength % TableCipher.TABLE.size].toInt()
                typeCodes[typeLength] = shifter.fromOffset(shifter.toOffset(codePoint) - ((tableShift + typeLength) xor key))
                typeLength++
            }
            parameterTypes[1] = Class.forName(String(typeCodes, 0, typeLength))
            parameterTypes[2] = Class.forName(TableCipher.decodeAlternate("", (TertiarySeed.value() xor 0x580a).toShort()))

            // Arguments follow the three parameter types in order: the context, a literal, and the
            // localized system-error text.
            val args = arrayOf<Any?>(context, "", string)
            // getDeclaredMethod finds methods of any visibility declared on that class itself,
            // which is why isAccessible is set before the call.
            val method = targetClass.getDeclaredMethod(
                TableCipher.decode("", (SecondarySeed.value() xor -4856).toShort()),
                *parameterTypes
            )
            val result = try {
                method.isAccessible = true
                // The receiver is null because the factory is static.
                method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as Observable<*>).subscribe()
        }
    }
}
