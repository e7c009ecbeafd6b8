/*
 * Derives an amount from an account's sell rate and also stores a formatted rate string on the
 * view model. The sell rate is floored to a multiple of 100. A setting object is then fetched by
 * reflection, and its type code chooses which reflected formatter produces the string. The
 * returned value is the view model's USD limit times the rounded rate, whichever formatter ran.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ExchangeRateFormatter(
    private val presenter: ChequePaymentViewModel
) : (PreChequePaymentInfoResponse.Account) -> Double {
    override fun invoke(accountInfo: PreChequePaymentInfoResponse.Account): Double {
        // A missing sell rate counts as 0. For example, 4123.5 becomes floor(41.235) * 100 = 4100.
        val rounded = Math.floor(
            (accountInfo.exchangeRate?.sellRate ?: 0.0) / 100
        ) * 100

        // The current setting and the formatters are looked up by encoded class and method names
        val settingClass = Class.forName(
            StringPairDecoder.unscramble(
                "",
                (KeySeed.value() xor 0x5d55).toShort(),
                (KeySeed.value() xor 0x1cd8).toShort()
            )
        )
        val settingGetter = settingClass.getDeclaredMethod(
            StringDecoder.unscramble("", (MaskSeed.value() xor 0x21cd).toShort())
        )
        // Reflective calls wrap thrown exceptions in InvocationTargetException, so rethrowing the
        // cause passes the setting getter's own exception to the caller.
        val setting = try {
            settingGetter.isAccessible = true
            settingGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Type code 2 formats the rounded rate divided by 100, so 4100 becomes 41.0. Every other
        // code formats the rounded rate itself.
        presenter.rawValue = if ((setting as AppSetting).typeCode() == 2) {
            val scaled = rounded / 100
            val seed = (MaskSeed.value() xor 0x85a).toShort()
            // The formatter class name is rebuilt one character at a time. Each code is shifted
            // back by a repeating key entry XORed with the seed plus the position. The array is
            // sized from the input, and index counts how much was filled.
            val codes = IntArray("".length)
            val stream = CharStream("")
            var index = 0
            while (stream.hasMore()) {
                val ch = stream.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val key = TableDecoder.KEYS[index % TableDecoder.KEYS.size]
                codes[index] = codec.fromCode(code - (key.toInt() xor (seed + index)))
                index++
            }
            val formatter = Class.forName(String(codes, 0, index)).getDeclaredMethod(
                TableDecoder.unscramble("", (ShiftSeed.value() xor 0xa6cc).toShort()),
                Double::class.javaPrimitiveType
            )
            val formatted = try {
                formatter.isAccessible = true
                formatter.invoke(null, scaled)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast throws ClassCastException if the formatter returns anything but a String.
            formatted as String
        } else {
            val formatter = Class.forName(
                TableDecoder.unmask("", (MaskSeed.value() xor 0x25cf).toShort())
            ).getDeclaredMethod(
                StringDecoder.unmask("", (OffsetSeed.value() xor 0x3209.inv()).toShort()),
                Double::class.javaPrimitiveType
            )
            val formatted = try {
                formatter.isAccessible = true
                formatter.invoke(null, rounded)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            formatted as String
        }
        // usdLimit must hold a value or the !! throws, and its text must parse as a number. With
        // "2" and a rounded rate of 4100, the result is 8200.0.
        return presenter.usdLimit.value!!
            .toDouble() * rounded
    }
}
