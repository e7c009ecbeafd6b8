/*
 * Picks one of three shared strategy instances per code point, and the string-building loops
 * elsewhere call it for each code point before toValue and toCodePoint. Apart from the abstract
 * members, each conversion method defined here returns its argument unchanged.
 */
package app.ui;

public abstract class CodeStrategy {
    public static final CodeStrategy STRATEGY_A = new RangeCodec();
    public static final CodeStrategy STRATEGY_B = new SymbolCodec();
    public static final CodeStrategy STRATEGY_C = new IntCodec();

    public abstract int getId();

    public abstract int computeShift(int codePoint);

    public abstract boolean isValid(int codePoint);

    public abstract int transform(int value);

    /**
     * The first mask is 0x7ec1d506 ^ 0x7ec12d06 = 0xf800, and codePoint + 0x780 - (codePoint |
     * 0x780) equals codePoint & 0x780. Zero gives STRATEGY_B, bits 11–15 give STRATEGY_C, bits
     * 7–10 give STRATEGY_B, and anything else gives STRATEGY_A. Examples: 0x41 gives A, 0x100
     * gives B, 0x4E2D gives C.
     */
    public static CodeStrategy forCode(int codePoint) {
        if (codePoint == 0) {
            return STRATEGY_B;
        } else if ((codePoint & (0x7ec1d506 ^ 0x7ec12d06)) != 0) {
            return STRATEGY_C;
        } else if (codePoint + 1920 - (codePoint | 0x780) != 0) {
            return STRATEGY_B;
        }
        return STRATEGY_A;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final short[] keys = {0};

    /**
     * forChar, forCodePoint and of only delegate to forCode, so the same input yields the same
     * shared instance.
     */
    public static CodeStrategy forChar(int codePoint) {
        return forCode(codePoint);
    }

    public static CodeStrategy forCodePoint(int codePoint) {
        return forCode(codePoint);
    }

    public static CodeStrategy of(int codePoint) {
        return forCode(codePoint);
    }

    /**
     * These base conversions are identity mappings: each returns v as given.
     */
    public int applyOperation(int v) {
        return v;
    }

    public int baseValue(int v) {
        return v;
    }

    public int bias(int v) {
        return v;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
    }

    public int codePointFor(int v) {
        return v;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromIndex(int v) {
        return v;
    }

    public int fromShift(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int lift(int v) {
        return v;
    }

    public int processChar(int v) {
        return v;
    }

    public int toChar(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }

    public int toCodePoint(int v) {
        return v;
    }

    public int toIndex(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
