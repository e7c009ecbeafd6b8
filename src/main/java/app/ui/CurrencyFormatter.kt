/*
 * Rounds amounts, formats them per currency and copies text to the clipboard. The two rounding
 * helpers build a DecimalFormat pattern from decoded characters on every call and round half-up
 * with US symbols. formatCurrency picks a branch by the currency code, then resolves a class, a
 * parameter type and a static method by decoded names and invokes it reflectively; a null amount
 * gets fixed decoded text instead. formatAmountSpan puts that result into a template and enlarges
 * the currency code. copyToClipboard fetches a service from a Context by reflection and sets a
 * plain-text clip with an empty label on it.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue

import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

object CurrencyFormatter {
    fun roundToDouble(value: Double): Double? {
        val mask = BitMixer.getSeedInt()
        // toShort keeps only the low 16 bits of the mixed seed, so seed lies in -32768..32767, but
        // seed + seed + idx below is summed as Int and cannot wrap at 16 bits.
        val seed = (((-23279).inv() and mask) or (mask.inv() and 0x5aee.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodeCursor("")
        var idx = 0
        // CodeStrategy picks a strategy for each code the cursor yields, and that strategy turns
        // the code into a shift. The loop adds the mixed key and transforms the sum back into a
        // code point, and idx ends as the count of characters written.
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The modulo cycles through KeyTable for patterns longer than the table: with 8
            // entries, idx 9 uses entry 1.
            val key = KeyTable.table[idx % KeyTable.table.size].toInt()
            val mixed = (seed + seed + idx) xor key
            codePoints[idx] = strategy.transform(mixed + shift)
            idx++
        }
        val patternChars = String(codePoints, 0, idx)

        // US symbols fix '.' as the decimal separator, so on a device whose locale uses ',' the
        // output still parses as a Double. The pattern is parsed outside the try, so a bad pattern
        // throws to the caller.
        return DecimalFormat(patternChars, DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_UP
        }.run {
            try {
                format(value).toDoubleOrNull()
            } catch (_: Exception) {
                null
            }
        }
    }

    fun roundToBigDecimal(value: Double): BigDecimal {
        val symbols = DecimalFormatSymbols(Locale.US)
        // Seed and key come from two separate getSeedInt calls, each reduced to 16 bits.
        val seed = (BitMixer.getSeedInt() xor 0xffff8516.toInt()).toShort()
        val key = (BitMixer.getSeedInt() xor 0xffffbb3e.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodeCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = CodeStrategy.forCode(code)
            // Here the shift is reduced by both seed plus index and key, unlike the XOR mixing in
            // roundToDouble.
            codePoints[idx] = strategy.transform(strategy.computeShift(code) - (seed + idx) - key)
            idx++
        }
        val patternChars = String(codePoints, 0, idx)

        return DecimalFormat(
            patternChars,
            symbols
        ).apply {
            roundingMode = RoundingMode.HALF_UP
        }.run {
            try {
                // BigDecimal keeps the formatted scale: "12.30" has scale 2, so equals against
                // 12.3 is false while compareTo returns 0.
                BigDecimal(format(value))
            } catch (_: Exception) {
                // Any formatting or parsing failure yields ZERO, which callers cannot tell apart
                // from a real zero.
                BigDecimal.ZERO
            }
        }
    }

    @JvmStatic
    fun formatCurrency(amount: Double?, currencyCode: String?): String {
        // The code is upper-cased and then trimmed, so " usd " matches as "USD". A null code or
        // any unmatched code falls through to amount.toString(), which gives "null" for a null
        // amount.
        return when (currencyCode?.uppercase()?.trim()) {
            CurrencyEnumType.USD.currencyString -> if (amount == null) {
                // A null USD amount returns fixed decoded text and skips all reflection.
                TextCipher.decode("", (SaltMixer.getSeedInt() xor 0xffffa482.toInt()).toShort())
            } else {
                val classSeed = BitMixer.getSeedInt()
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve, and nothing here catches it.
                val targetClass = Class.forName(
                    NameCipher.decode(
                        "",
                        ((classSeed or 0xffffa1a8.toInt()) and (classSeed.inv() or (-24152).inv())).toShort(),
                        (BitMixer.getSeedInt() xor 0xffffbbe1.toInt()).toShort()
                    )
                )
                val paramSeed = BitMixer.getSeedInt()
                val parameterClass = Class.forName(
                    TextCipher.decodePair(
                        "",
                        (((-28200).inv() and paramSeed) or (paramSeed.inv() and 0x6e27.inv())).toShort(),
                        (BitMixer.getSeedInt() xor 0xffffae76.toInt()).toShort()
                    )
                )
                // getDeclaredMethod finds only methods declared on that class itself, whether
                // public or not, which is why isAccessible is set before invoking.
                val method = targetClass.getDeclaredMethod(
                    WordCipher.decode("", (ShiftMixer.getSeedInt() xor 0xffffe3f0.toInt()).toShort()),
                    parameterClass
                )
                // Invokes the static formatter and rethrows what it throws.
                val result = try {
                    method.isAccessible = true
                    // The null receiver requires the method to be static. The amount is its only
                    // argument.
                    method.invoke(null, amount)
                } catch (e: InvocationTargetException) {
                    // Unwrapping lets callers see the formatter's own exception. Other reflection
                    // errors pass through unchanged.
                    throw e.cause!!
                }
                // A null or non-String result fails this cast.
                result as String
            }
            // The KHR branch follows the same steps but builds each name with its own loop and key
            // mix.
            CurrencyEnumType.KHR.currencyString -> if (amount == null) {
                val firstSeed = SaltMixer.getSeedInt()
                val secondSeed = SaltMixer.getSeedInt()
                LabelCipher.decode(
                    "",
                    (((-28730).inv() and firstSeed) or (firstSeed.inv() and 0x7039.inv())).toShort(),
                    (((-19434).inv() and secondSeed) or (secondSeed.inv() and 0x4be9.inv())).toShort()
                )
            } else {
                val classSeed = BitMixer.getSeedInt()
                val classKey = ((classSeed or 0xfffff936.toInt()) and (classSeed.inv() or (-1738).inv())).toShort()
                val classOffsetSeed = BitMixer.getSeedInt()
                val classOffset =
                    ((classOffsetSeed or 0xffffafb5.toInt()) and (classOffsetSeed.inv() or (-20555).inv())).toShort()
                val classChars = IntArray("".length)
                val classCursor = CodeCursor("")
                var classIdx = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.next()
                    val strategy = CodeStrategy.forCode(code)
                    val shift = strategy.computeShift(code)
                    // The class name mixes key plus index plus shift, minus a second 16-bit
                    // offset.
                    classChars[classIdx] = strategy.transform(classKey + classIdx + shift - classOffset)
                    classIdx++
                }
                val targetClass = Class.forName(String(classChars, 0, classIdx))

                val paramKey = (ShiftMixer.getSeedInt() xor 0xffff9679.toInt()).toShort()
                val paramChars = IntArray("".length)
                val paramCursor = CodeCursor("")
                var paramIdx = 0
                while (paramCursor.hasNext()) {
                    val code = paramCursor.next()
                    val strategy = CodeStrategy.forCode(code)
                    val shift = strategy.computeShift(code)
                    // paramKey is added three times as an Int, so a key of 20000 contributes 60000
                    // without 16-bit wrap.
                    paramChars[paramIdx] = strategy.transform(paramKey + paramKey + paramKey + paramIdx + shift)
                    paramIdx++
                }
                val parameterClass = Class.forName(String(paramChars, 0, paramIdx))

                val methodSeed = SaltMixer.getSeedInt()
                val methodKey = ((methodSeed or 0xffffa5ba.toInt()) and (methodSeed.inv() or (-23110).inv())).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = CodeCursor("")
                var methodIdx = 0
                while (methodCursor.hasNext()) {
                    val code = methodCursor.next()
                    val strategy = CodeStrategy.forCode(code)
                    val shift = strategy.computeShift(code)
                    val tableKey = KeyTable.table[methodIdx % KeyTable.table.size].toInt()
                    // As in roundToDouble, the KeyTable entry cycles by index, but here the keyed
                    // value is subtracted from the shift.
                    methodChars[methodIdx] = strategy.transform(shift - ((methodKey + methodIdx) xor tableKey))
                    methodIdx++
                }
                val method = targetClass.getDeclaredMethod(String(methodChars, 0, methodIdx), parameterClass)
                // Invokes the static formatter and rethrows what it throws.
                val result = try {
                    method.isAccessible = true
                    method.invoke(null, amount)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            }
            else -> amount.toString()
        }
    }

    fun formatAmountSpan(
        amount: Double?,
        template: String,
        currencyCode: String,
        displayMetrics: DisplayMetrics
    ): SpannableString {
        // The first placeholder receives the formatted amount and the second the currency code, so
        // the template must reference both in that order. String.format uses the default locale.
        val mixedTemplate = String.format(
            template,
            formatCurrency(amount, currencyCode),
            currencyCode
        )
        // The first occurrence is sized. With template "%1$s %2$s", a formatted amount of "10.00"
        // and code "USD", the text is "10.00 USD", so the span covers 6..9. The code must appear
        // in the text for the range to be valid.
        val highlightStart = mixedTemplate.indexOf(currencyCode)
        val highlightEnd = currencyCode.length + highlightStart
        val builder = SpannableString(mixedTemplate)
        val amountSp = 22
        // SP units follow the user's font scale: 22sp at scaledDensity 2.75 gives 60.5, which
        // toInt truncates to 60px.
        val amountPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            amountSp.toFloat(),
            displayMetrics
        ).toInt()
        // Only the currency code is resized; the rest keeps the view's size. EXCLUSIVE_INCLUSIVE
        // extends the span to text inserted right after the code, but not before it.
        builder.setSpan(
            AbsoluteSizeSpan(amountPx),
            highlightStart,
            highlightEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }

    fun copyToClipboard(value: String, context: Context) {
        // The decoded service name is later passed as the reflective call's argument.
        val serviceName = TokenCipher.decode("", (SaltMixer.getSeedInt() xor 0xfffff651.toInt()).toShort())

        val classSeed = PadMixer.getSeedInt()
        val classKey = ((29612.inv() and classSeed) or (classSeed.inv() and 0x73ac)).toShort()
        val classChars = IntArray("".length)
        val classCursor = CodeCursor("")
        var classIdx = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            val tableKey = KeyTable.table[classIdx % KeyTable.table.size].toInt()
            // The class name uses the same KeyTable subtraction scheme as the KHR method name,
            // with its own key.
            classChars[classIdx] = strategy.transform(shift - ((classKey + classIdx) xor tableKey))
            classIdx++
        }
        val contextClass = Class.forName(String(classChars, 0, classIdx))

        val paramSeed = KeyMixer.getSeedInt()
        val paramKey = ((paramSeed or 0x689a) and (paramSeed.inv() or 26778.inv())).toShort()
        val paramChars = IntArray("".length)
        val paramCursor = CodeCursor("")
        var paramIdx = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The tripled paramKey plus index is subtracted from each shift.
            paramChars[paramIdx] = strategy.transform(shift - (paramKey + paramKey + paramKey + paramIdx))
            paramIdx++
        }
        val parameterClass = Class.forName(String(paramChars, 0, paramIdx))

        val methodSeed = ShiftMixer.getSeedInt()
        val methodKey = (((-12462).inv() and methodSeed) or (methodSeed.inv() and 0x30ad.inv())).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CodeCursor("")
        var methodIdx = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val strategy = CodeStrategy.forCode(code)
            // Each character subtracts key plus index from its shift.
            methodChars[methodIdx] = strategy.transform(strategy.computeShift(code) - (methodKey + methodIdx))
            methodIdx++
        }
        val methodName = String(methodChars, 0, methodIdx)

        // Looks up the clipboard service on the context via reflection.
        val clipboardMethod = contextClass.getMethod(methodName, parameterClass)
        // The getMethod call above searches public methods, including inherited ones, so a method
        // declared on a superclass of the context's resolved class is found. The invoke runs on
        // the passed context, and its result must be a ClipboardManager or the cast below throws.
        val clipboardService = try {
            clipboardMethod.isAccessible = true
            clipboardMethod.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        (clipboardService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", value))
    }

}
