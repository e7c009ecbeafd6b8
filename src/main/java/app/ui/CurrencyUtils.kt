package app.ui

import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * The currencies that amounts are entered and shown in, found by code through [TypeLookup]: the digits after the
 * point ([scale]), the smallest amount a transfer may carry ([amount], checked when [isLimitEnabled]) and the icon
 * shown beside a balance. [DEFAULT] stands for a code that is none of them.
 */
enum class CurrencyUtils(
    private val code: String,
    val scale: Int,
    val amount: BigDecimal,
    val isLimitEnabled: Boolean,
    val isValid: Boolean,
    private val flag: Int
) {
    USD("USD", 2, BigDecimal("0.01"), true, true, R.drawable.android_usddollar_nosign_new),
    KHR("KHR", 2, BigDecimal("100"), true, true, R.drawable.android_khrdollar_nosign_new),
    DEFAULT("", 2, BigDecimal.ZERO, false, false, R.drawable.android_ic_country_flag_error);

    val limitAmount: BigDecimal get() = amount

    fun typeName(): String = code

    companion object {
        @JvmStatic
        fun all(): List<CurrencyUtils> = values().toList()

        @JvmStatic
        fun forCurrency(code: String?): CurrencyUtils = values().find { it.code == code } ?: DEFAULT

        /** The sign written before an amount in this currency: $, the riel sign, else the code itself. */
        @JvmStatic
        fun currencyFormat(code: String?): String =
            CurrencyEnumType.fromValueOrNull(code)?.currencySymbol ?: code.orEmpty()

        @JvmStatic
        fun currencyFlag(code: String?): Int = forCurrency(code).flag
    }
}
