/*
 * Reacts to a housing-loan check result: when the flag is true it stops the view model's loading
 * indicator and calls a static method with the host context, a string and the empty-housing-loan
 * message, then subscribes to the Observable that call returns. invoke only forwards to
 * onHousingLoanChecked. The target class, the method name and its three parameter types are each
 * built at runtime from key values combined with a current() value, so the lookup happens on every
 * true result.
 */
package app.ui

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.jvm.internal.Lambda

internal class HousingLoanInfoHandler(
    private val owner: HomeLoanFragment2
) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        onHousingLoanChecked(p1)
    }

    fun onHousingLoanChecked(flag: Boolean?) {
        // A null flag throws NullPointerException here; false does nothing at all.
        if (flag!!) {
            val vm: HomeLoanViewModel4 = owner.viewModel
            // Loading is cleared before the reflective work, so the indicator stops even if the
            // lookup or the call below throws.
            vm.loading.value = false
            val ctx: Context = owner.hostContext
            val message: String = owner.getString(R.string.text_empty_housing_loan_info_message)
            // the target class, its method and parameter types are resolved by reflection from encoded names
            val targetClass: Class<*> = Class.forName(
                ClassNameCipher.decode("", (StringShift.current() xor -25863).toShort(), (StringShift.current() xor -12271).toShort())
            )
            val firstKey = (StringOffset.current() xor -21473).toShort()
            val firstStep = (StringOffset.current() xor -31546).toShort()
            val firstCursor = CodePointReader("")
            val firstChars = IntArray("".length)
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val codePoint = firstCursor.next()
                val codec = GlyphCodec.forChar(codePoint)
                // Each output code point is the decoded input minus (firstKey + its index) plus
                // firstStep, re-encoded by the codec chosen for that character; firstIndex counts
                // how many were written.
                firstChars[firstIndex] = codec.encode(codec.decode(codePoint) - (firstKey + firstIndex) + firstStep)
                firstIndex++
            }
            val firstType: Class<*> = Class.forName(String(firstChars, 0, firstIndex))
            val secondType: Class<*> = Class.forName(TypeNameCipher.decode("", (StringKey.current() xor 1870).toShort()))
            val thirdType: Class<*> = Class.forName(
                ParamTypeCipher.decode("", (StringOffset.current() xor -13988).toShort(), (StringOffset.current() xor -24382).toShort())
            )
            val args = arrayOf<Any?>(ctx, "", message)
            val nameKey = (StringKey.current() xor 17221).toShort()
            val nameStep = (StringKey.current() xor 650).toShort()
            val nameCursor = CodePointReader("")
            val nameChars = IntArray("".length)
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = GlyphCodec.forChar(codePoint)
                // Here the per-position offset is (index * nameStep) xor nameKey, added rather
                // than subtracted.
                nameChars[nameIndex] = codec.encode(((nameIndex * nameStep) xor nameKey.toInt()) + codec.decode(codePoint))
                nameIndex++
            }
            // getDeclaredMethod matches only methods declared on targetClass itself, with all
            // three parameter types in this order; no match throws NoSuchMethodException.
            val targetMethod: Method = targetClass.getDeclaredMethod(String(nameChars, 0, nameIndex), firstType, secondType, thirdType)
            val result: Any? = try {
                // isAccessible allows a non-public method to be called; the null receiver requires
                // the method to be static.
                targetMethod.isAccessible = true
                targetMethod.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the method's own exception instead of the reflective
                // wrapper; a null cause would throw NullPointerException here.
                throw e.cause!!
            }
            (result as Observable<*>).subscribe()
        }
    }
}
