package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MyStringBuilder {
    private final String text;
    private int index;

    public MyStringBuilder(String text) {
        this.text = text;
    }

    public boolean weaveDecode() {
        return index < text.length();
    }

    public int decodeNext() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
