package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BakongWidgetFactory {
    private BakongWidgetFactory() {
    }

    public static String decodeMinimal(String s, short key) {
        return s;
    }
}
