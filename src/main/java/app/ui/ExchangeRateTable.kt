/*
 * Looks up a conversion rate between two currency codes in a fixed list of rate records. Each code
 * is sorted into a kind: USD as the base, a second-rate group, a cross group, or anything else.
 * The pair of kinds decides which rate fields are read and whether they are divided or multiplied.
 * A pair that is not covered, a missing record, or any exception all give null.
 */
package app.ui

import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

@Suppress("LocalVariableName", "PropertyName")
class ExchangeRateTable(exchangeRateData: List<CurrencyRate>) {

    private val rates: List<CurrencyRate> = exchangeRateData
    
    /**
     * Codes are matched by exact string against each enum's currencyString. Any code outside the
     * ten listed falls to NON_BASE.
     */
    private fun classifyCurrency(code: String): CurrencyKind = when (code) {
        CurrencyEnumType.USD.currencyString -> CurrencyKind.BASE
        CurrencyEnumType.SGD.currencyString,
        CurrencyEnumType.CNY.currencyString,
        CurrencyEnumType.JPY.currencyString,
        CurrencyEnumType.THB.currencyString,
        CurrencyEnumType.HKD.currencyString,
        CurrencyEnumType.KHR.currencyString -> CurrencyKind.SECOND_RATE
        CurrencyEnumType.AUD.currencyString,
        CurrencyEnumType.GBP.currencyString,
        CurrencyEnumType.EUR.currencyString -> CurrencyKind.CROSS
        else -> CurrencyKind.NON_BASE
    }
    
    fun getExchangeRate(transferOutCurrency: String?, transferInCurrency: String?): BigDecimal? {
        // Null or identical codes give null. So a same-currency pair never gets a rate of 1, and
        // USD-to-USD never reaches the branches below.
        if (transferOutCurrency == null || transferInCurrency == null || transferOutCurrency == transferInCurrency) {
            return null
        }
        
        return try {
            val out = classifyCurrency(transferOutCurrency)
            val inc = classifyCurrency(transferInCurrency)
            
            when {
                // This branch is checked first, so a pair out of USD is looked up for a target of
                // any kind, even NON_BASE. The result is the target's sell rate as stored.
                out == CurrencyKind.BASE -> {
                    val nm = NameMatcher(transferInCurrency)
                    // Each lookup takes the first record that NameMatcher accepts, and later
                    // duplicates are ignored.
                    rates.stream().filter { nm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalSellRate) }
                        .orElse(null)
                }
                // A pair into USD uses the source's buy rate, again for any source kind.
                inc == CurrencyKind.BASE -> {
                    val nm = NameMatcher(transferOutCurrency)
                    rates.stream().filter { nm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalBuyRate) }
                        .orElse(null)
                }
                // Example: a source buy rate of 4100 and a target mid rate of 30 give 4100 / 30 =
                // 136.666…, rounded HALF_UP to 136.6667.
                out == CurrencyKind.SECOND_RATE && inc == CurrencyKind.SECOND_RATE -> {
                    val outNm = NameMatcher(transferOutCurrency)
                    val outRate = rates.stream().filter { outNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalBuyRate) }
                        .orElse(null)
                    val inNm = NameMatcher(transferInCurrency)
                    val inRate = rates.stream().filter { inNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalMidRate) }
                        .orElse(null)
                    if (outRate != null && inRate != null) {
                        // A scale of 4 stops the ArithmeticException that an exact divide throws
                        // for a quotient that never ends. A zero mid rate still throws, and the
                        // catch turns that into null.
                        outRate.divide(inRate, 4, java.math.RoundingMode.HALF_UP)
                    } else null
                }
                out == CurrencyKind.SECOND_RATE && inc == CurrencyKind.CROSS -> {
                    val outNm = NameMatcher(transferOutCurrency)
                    val outRate = rates.stream().filter { outNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalBuyRate) }
                        .orElse(null)
                    val inNm = NameMatcher(transferInCurrency)
                    val inRate = rates.stream().filter { inNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalMidRate) }
                        .orElse(null)
                    if (outRate != null && inRate != null) {
                        // The product is not rounded, so its scale is the sum of the two operands'
                        // scales.
                        outRate.multiply(inRate)
                    } else null
                }
                // This branch mirrors the one above, with the source's mid rate times the target's
                // sell rate.
                out == CurrencyKind.CROSS && inc == CurrencyKind.SECOND_RATE -> {
                    val outNm = NameMatcher(transferOutCurrency)
                    val outRate = rates.stream().filter { outNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalMidRate) }
                        .orElse(null)
                    val inNm = NameMatcher(transferInCurrency)
                    val inRate = rates.stream().filter { inNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalSellRate) }
                        .orElse(null)
                    if (outRate != null && inRate != null) {
                        outRate.multiply(inRate)
                    } else null
                }
                // The source's mid rate is divided by the target's buy rate, rounded HALF_UP to 4
                // decimals.
                out == CurrencyKind.CROSS && inc == CurrencyKind.CROSS -> {
                    val outNm = NameMatcher(transferOutCurrency)
                    val outRate = rates.stream().filter { outNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalMidRate) }
                        .orElse(null)
                    val inNm = NameMatcher(transferInCurrency)
                    val inRate = rates.stream().filter { inNm(it) }.findFirst()
                        .map { BigDecimal.valueOf(it.originalBuyRate) }
                        .orElse(null)
                    if (outRate != null && inRate != null) {
                        outRate.divide(inRate, 4, java.math.RoundingMode.HALF_UP)
                    } else null
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any exception, including a zero divisor, becomes null, the same as a missing rate.
            null
        }
    }
}
