package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class EncodedString {
    private final String text;
    private int index;

    public EncodedString(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int nextCodePoint() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
