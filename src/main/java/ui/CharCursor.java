package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharCursor {
    private final String text;
    private int index;

    public CharCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
