/*
 * Holds an amount and a currency as strings, with plain setters and getters, and formats both into
 * one line in toString().
 */
package app.ui;

public class MoneyAmount {
    private String amount;
    private String currency;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    @Override
    public String toString() {
        // The text is assembled as a prefix, the currency, a middle piece, the amount and a
        // suffix. Each fixed piece is computed from an encoded literal, using keys from seed calls
        // XORed with constants.
        int seed1 = SecureRandomSource.nextInt2();
        short key = (short) (seed1 ^ 10232);
        short step = (short) (SecureRandomSource.nextInt2() ^ 0x42e0);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            codePoints[index] = codec.fromValue((tableKey ^ (key + key + index * step)) + value);
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        // A null currency or amount is appended as the text null by StringBuilder, so toString
        // works before either setter is called.
        StringBuilder builder = new StringBuilder(prefix).append(this.currency);
        int seed2 = RandomSource.nextInt();
        builder.append(ResponsePayload.decodeString("", (short) (seed2 ^ 14677), (short) (RandomSource.nextInt() ^ 0x5f5))).append(this.amount);
        int seed3 = SeededRandom.nextInt();
        int seed4 = SeededRandom.nextInt();
        return builder.append(ResponseModel.decodeString("", (short) (seed3 ^ -15200), (short) (seed4 ^ -18632))).toString();
    }
}
