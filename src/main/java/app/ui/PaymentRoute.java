/*
 * Immutable route record holding entries, a separator, fee, rate, code and name; its hash uses
 * only the separator, name and code.
 */
package app.ui;

import java.util.List;

public class PaymentRoute {
    private final List<ContentGroup2> entries;
    private final char separator;
    private final double fee;
    private final double rate;
    private final String code;
    private final String name;

    public PaymentRoute(List<ContentGroup2> entries, char separator, double fee, double rate, String code, String name) {
        this.entries = entries;
        this.separator = separator;
        this.fee = fee;
        this.rate = rate;
        this.code = code;
        this.name = name;
    }

    public static int hashOf(char separator, String name, String code) {
        // Classic 31-multiplier hash: separator ',' (44) gives (1364 + name.hashCode()) * 31 +
        // code.hashCode(), with int overflow wrapping. A null name or code throws
        // NullPointerException.
        return ((separator * 31) + name.hashCode()) * 31 + code.hashCode();
    }

    String getCode() {
        return this.code;
    }

    public double getRate() {
        return this.rate;
    }

    double getFee() {
        return this.fee;
    }

    public List<ContentGroup2> getEntries() {
        return this.entries;
    }

    @Override
    public int hashCode() {
        return hashOf(this.separator, this.name, this.code);
    }
}
