package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ModularMath {
    private ModularMath() {
    }

    public static int decoderCall() {
        return 0;
    }
}
