package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Lexer8 {
    private final String text;
    private int index;

    public Lexer8(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int nextTypeIndex() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
