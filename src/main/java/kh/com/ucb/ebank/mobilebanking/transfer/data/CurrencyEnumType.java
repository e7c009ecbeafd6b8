package kh.com.ucb.ebank.mobilebanking.transfer.data;

import java.util.ArrayList;

/**
 * Currencies the app handles: the code that the server sends and shows ("USD") and the number
 * that the fixed-deposit and transfer requests carry (USD 1, KHR 2).
 */
public enum CurrencyEnumType {
    USD("USD", 1),
    KHR("KHR", 2),
    EUR("EUR", 3),
    GBP("GBP", 4),
    JPY("JPY", 5),
    AUD("AUD", 6),
    CNY("CNY", 7),
    HKD("HKD", 8),
    SGD("SGD", 9),
    THB("THB", 10);

    private final String currencyString;
    private final int currencyInt;

    CurrencyEnumType(String currencyString, int currencyInt) {
        this.currencyString = currencyString;
        this.currencyInt = currencyInt;
    }

    public String getCurrencyString() {
        return currencyString;
    }

    /** The sign shown beside amounts: $ for USD, the riel sign for KHR, the code for the others. */
    public String getCurrencySymbol() {
        return this == USD ? "$" : this == KHR ? "\u17DB" : currencyString;
    }

    public int getCurrencyInt() {
        return currencyInt;
    }

    /** The currency with this code (case ignored), or null when there is none. */
    public static CurrencyEnumType fromValueOrNull(String value) {
        if (value == null) {
            return null;
        }
        for (CurrencyEnumType type : values()) {
            if (type.currencyString.equalsIgnoreCase(value.trim())) {
                return type;
            }
        }
        return null;
    }

    /** The code of the currency, "" for none. */
    public static String getCurrency(CurrencyEnumType type) {
        return type == null ? "" : type.currencyString;
    }

    /** The code of the currency given by code or number ("usd", "1"); other text as it is. */
    public static String getCurrency(String value) {
        if (value == null) {
            return "";
        }
        CurrencyEnumType type = fromValueOrNull(value);
        if (type == null) {
            for (CurrencyEnumType each : values()) {
                if (String.valueOf(each.currencyInt).equals(value.trim())) {
                    type = each;
                }
            }
        }
        return type == null ? value : type.currencyString;
    }

    public static ArrayList<String> getAllValuesAsArrayList() {
        ArrayList<String> list = new ArrayList<>();
        for (CurrencyEnumType type : values()) {
            list.add(type.currencyString);
        }
        return list;
    }
}
