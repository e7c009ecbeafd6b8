/*
 * Groups empty marker annotation types under a deprecated holder that cannot be instantiated. The
 * private constructor builds a message one code point at a time from a seed-derived key stream and
 * a shared table, then throws AssertionError with it.
 */
package app.ui;

@Deprecated
public final class LegacyConstants {

    public @interface AdjustableOrientation {
    }

    public @interface BoxLayoutAxis {
    }

    public @interface CalendarMonth {
    }

    public @interface CursorType {
    }

    public @interface FlowLayoutAlignment {
    }

    public @interface FontStyle {
    }

    public @interface HorizontalAlignment {
    }

    public @interface HorizontalScrollBarPolicy {
    }

    public @interface InputEventMask {
    }

    public @interface ListSelectionMode {
    }

    public @interface PatternFlags {
    }

    public @interface TabLayoutPolicy {
    }

    public @interface TabPlacement {
    }

    public @interface TitledBorderJustification {
    }

    public @interface TitledBorderTitlePosition {
    }

    public @interface TreeSelectionMode {
    }

    public @interface VerticalScrollBarPolicy {
    }

    private LegacyConstants() {
        // Two 16-bit keys are derived from the seed by XOR with fixed constants. baseKey applies
        // to every character, while stepKey is scaled by the character index.
        final short baseKey = (short) (EncryptionHeader.getSeedInt() ^ 0xffffcefc);
        final short stepKey = (short) (EncryptionHeader.getSeedInt() ^ 0xffffe7d0);
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        final StringCursor stringCursor = new StringCursor("");
        while (stringCursor.hasNext()) {
            final int nextChar = stringCursor.nextChar();
            final CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            final int computeShift = forCode.computeShift(nextChar);
            // The index wraps with modulo, so messages longer than the table reuse its entries.
            short decodeTable = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int step = i * stepKey;
            // (step & baseKey) + (step | baseKey) equals step + baseKey, since AND plus OR of two
            // numbers equals their sum. For example, 6 and 3 give 2 + 7 = 9.
            sb.appendCodePoint(forCode.transform(computeShift - (decodeTable ^ ((step & baseKey) + (step | baseKey)))));
            i++;
        }
        String message = sb.toString();
        // Throwing here makes any in-class or reflective attempt to create an instance fail.
        throw new AssertionError(message);
    }
}
