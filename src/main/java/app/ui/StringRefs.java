package app.ui;

/** The one shared instance of a text, so that equal texts are the same reference. */
public final class StringRefs {
    private StringRefs() {
    }

    public static String resolve(String text) {
        return text == null ? null : text.intern();
    }
}
