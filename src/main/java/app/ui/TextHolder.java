/*
 * Mutable holder for a text value tied to a TransferRecord3 owner. toString wraps the current text
 * between a prefix and a suffix. Both are rebuilt on every call by shifting a source string's code
 * points with keys derived from SecureRandomSource and SeedHolder values. A null text is appended
 * as "null" by StringBuilder.
 */
package app.ui;

public class TextHolder {
    final TransferRecord3 owner;
    private String text;

    public TextHolder(final TransferRecord3 owner) {
        this.owner = owner;
    }

    public String getText() {
        return this.text;
    }

    public void setText(final String str) {
        this.text = str;
    }

    @Override
    public String toString() {
        final short n = (short)(SecureRandomSource.nextInt2() ^ 0x3173);
        final int nextInt2 = SecureRandomSource.nextInt2();
        // The constants on both sides match, so this is nextInt2 XOR 0x4A69, cut to 16 bits.
        final short n1 = (short)((nextInt2 | 0x4A69) & (~nextInt2 | ~19049));
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int c = prefixReader.next();
            CharShift shift = CharShift.of(c);
            // Each code drops by n plus the index, then by n1.
            prefixCodes[prefixLength] = shift.charOf(shift.codeOf(c) - (n + prefixLength) - n1);
            prefixLength++;
        }
        final String decodeText = new String(prefixCodes, 0, prefixLength);
        final StringBuilder sb = new StringBuilder(decodeText);
        sb.append(this.text);
        final short n2 = (short)(SeedHolder.getSeedInt() ^ 0x1F14);
        final int seedInt = SeedHolder.getSeedInt();
        // This is also an XOR, because 0x72C7 and 29383 have the same bits.
        short n3 = (short)(~29383 & seedInt | ~seedInt & 0x72C7);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int c = suffixReader.next();
            CharShift shift = CharShift.of(c);
            // Unlike the prefix, n3 is added back after n2 plus the index is subtracted.
            suffixCodes[suffixLength] = shift.charOf(shift.codeOf(c) - (n2 + suffixLength) + n3);
            suffixLength++;
        }
        return sb.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
