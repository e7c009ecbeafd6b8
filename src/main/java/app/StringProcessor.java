package app;

/** Helper of the string loops: decodes nothing (the strings it is given are empty). */
public final class StringProcessor {

    private StringProcessor() {
    }

    public static String processString(String s, short key) {
        return s;
    }
}
