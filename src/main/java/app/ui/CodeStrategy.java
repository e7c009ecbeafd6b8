package app.ui;

public abstract class CodeStrategy {
    public static final CodeStrategy STRATEGY_A = new RangeCodec();
    public static final CodeStrategy STRATEGY_B = new SymbolCodec();
    public static final CodeStrategy STRATEGY_C = new IntCodec();

    public abstract int getId();

    public abstract int toValue(int codePoint);

    public abstract boolean isValid(int codePoint);

    public abstract int toCodePoint(int value);

    /**
     * Picks a codec from the code point's bits, and the tests run in order so earlier ones win.
     * Zero always maps to STRATEGY_B.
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
}
