package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodePointReader {
    private final String text;
    private int index;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public boolean hasNextCodePoint() {
        return index < text.length();
    }

    public int next() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextChar() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCode() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCodePoint() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
