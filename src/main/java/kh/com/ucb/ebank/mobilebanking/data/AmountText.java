package kh.com.ucb.ebank.mobilebanking.data;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** How the transfer data classes write amounts: grouped, KHR without decimals, others with two. */
final class AmountText {

    private AmountText() {
    }

    static BigDecimal orZero(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    static String format(BigDecimal amount, String currency) {
        if (amount == null) {
            return "";
        }
        boolean riel = "KHR".equalsIgnoreCase(currency);
        DecimalFormat format = new DecimalFormat(riel ? "#,##0" : "#,##0.00",
                DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }

    static String withCurrency(BigDecimal amount, String currency) {
        return join(format(amount, currency), currency);
    }

    static String join(String amount, String currency) {
        String text = amount == null ? "" : amount;
        if (currency == null || currency.isEmpty()) {
            return text;
        }
        return text.isEmpty() ? currency : text + " " + currency;
    }

    static String withAlias(String account, String alias) {
        String text = account == null ? "" : account;
        return alias == null || alias.trim().isEmpty() ? text : text + " (" + alias + ")";
    }

    /** The amount, then its currency at 60% of the size. */
    static SpannableString sized(String amount, String currency) {
        String text = join(amount, currency);
        SpannableString spannable = new SpannableString(text);
        int start = text.length() - (currency == null ? 0 : currency.length());
        if (currency != null && !currency.isEmpty()) {
            spannable.setSpan(new RelativeSizeSpan(0.6f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
