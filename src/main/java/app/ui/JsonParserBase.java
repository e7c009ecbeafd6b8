package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class JsonParserBase {
    private JsonParserBase() {
    }

    public static int generateSeed() {
        return 0;
    }
}
