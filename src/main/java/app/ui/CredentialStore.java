/*
 * Builds three labelled key/value pairs for a customer number, a phone number and a password, and
 * joins their text forms in toString. Each setter derives a short key from a seed, turns a fixed
 * literal into a label by shifting each code point through a CodeStrategy index, and pairs that
 * label with the value passed in. setPrimary fills secondary, setSecondary fills tertiary and
 * setTertiary fills primary.
 */
package app.ui;

import java.io.Serializable;

public class CredentialStore implements Serializable {
    private KeyValuePair primary;
    private KeyValuePair secondary;
    private KeyValuePair tertiary;

    public void setPrimary(String customerNumber) {
        int seed = SeedHolder.getSeedInt();
        // The expression keeps the bits where seed and 0x3f8a agree, which is the complement of
        // seed XOR 0x3f8a, truncated to 16 bits.
        short key = (short) (~-16267 & seed | ~seed & ~0x3f8a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            short mask = KeyTable.keys[i % KeyTable.keys.length];
            // (a & b) + (a | b) equals a + b, so offset is key + i; e.g. key 5 and i 2 give 0 + 7
            // = 7.
            int offset = (key & i) + (key | i);
            // The ~x & m | ~m & x form is x XOR m, so each index is reduced by the position offset
            // XOR a key-table entry chosen by cycling i over the table.
            codePoints[i] = strategy.fromIndex(value - (~offset & mask | ~mask & offset));
            i++;
        }
        String name = new String(codePoints, 0, i);
        this.secondary = new KeyValuePair(name, customerNumber);
    }

    public void setSecondary(String phoneNumber) {
        int seed = SeedGenerator.getSeedInt();
        // (s | c) & (~s | ~c) is s XOR c, here with c = 0x3a5.
        short key = (short) ((seed | 0x3a5) & (~seed | ~933));
        int[] codePoints = new int[" !".length()];
        CodePointIterator iterator = new CodePointIterator(" !");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            int tripled = key + key + key;
            // tripled is three times the key, and sum starts as tripled + i.
            int sum = (tripled & i) + (tripled | i);
            // The XOR/carry loop adds value to sum without +; e.g. sum 6 and value 3 give partial
            // 5 and carry 4, then 1 and 8, then 9 and 0, ending at 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = strategy.fromIndex(sum);
            i++;
        }
        String name = new String(codePoints, 0, i);
        this.tertiary = new KeyValuePair(name, phoneNumber);
    }

    public void setTertiary(String password) {
        int seed = SeedIntProvider.getSeedInt();
        // Same XOR-with-constant form as in setSecondary, applied to both key and offset.
        short key = (short) ((seed | 0xffffa09c) & (~seed | ~-24420));
        int seed2 = SeedIntProvider.getSeedInt();
        short offset = (short) ((seed2 | 0xffffa637) & (~seed2 | ~-22985));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Label code point index is key + position + original index - offset.
            codePoints[i] = strategy.fromIndex(key + i + strategy.toIndex(codePoint) - offset);
            // The carry loop adds one to i, which also advances the write position in codePoints.
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        String name = new String(codePoints, 0, i);
        this.primary = new KeyValuePair(name, password);
    }

    @Override
    public String toString() {
        // Concatenates primary, secondary and tertiary in that order, each passed through
        // StringCodec.toStringOrEmpty, and passes the joined builder through it once more.
        return StringCodec.toStringOrEmpty(new StringBuilder()
                .append(StringCodec.toStringOrEmpty(primary))
                .append(StringCodec.toStringOrEmpty(secondary))
                .append(StringCodec.toStringOrEmpty(tertiary)));
    }
}
