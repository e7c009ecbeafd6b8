package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodeCursor {
    private final String text;
    private int index;

    public CodeCursor(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCode() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
