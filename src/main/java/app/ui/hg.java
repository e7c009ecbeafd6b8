package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class hg {
    private final String text;
    private int index;

    public hg(String text) {
        this.text = text;
    }

    public int gHm() {
        int c = text.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean pHm() {
        return index < text.length();
    }
}
