package app.ui;

/** Helper of the string loops: steps over the code points of a text (decodes nothing, see README, obf-runtime). */
public final class EncodedText {
    private final String text;
    private int index;

    public EncodedText(String text) {
        this.text = text;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int nextCodePoint() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean hasNext() {
        return hasMore();
    }

    public int next() {
        return nextCodePoint();
    }

    public int nextUnit() {
        return nextCodePoint();
    }
}
