package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class UnaryOpExpr1 {
    private static final UnaryOpExpr1 INSTANCE = new UnaryOpExpr1();

    public static UnaryOpExpr1 getUnaryOperator(int codePoint) {
        return INSTANCE;
    }

    public int computeValue(int codePoint) {
        return codePoint;
    }

    public int transform(int value) {
        return value;
    }
}
