package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StrategySelector {
    private static final StrategySelector INSTANCE = new StrategySelector();

    private StrategySelector() {
    }

    public static StrategySelector select(int codePoint) {
        return INSTANCE;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }
}
