package app.ui;

/** The login form's input rule: only letters and digits may be typed in its code fields. */
public final class TextRules {
    private TextRules() {
    }

    /**
     * Whether the special-symbol rule catches the text, i.e. it holds a character other than a letter
     * or a digit (the form then shows that such symbols are not allowed).
     */
    public static boolean isAccepted(String text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!Character.isLetterOrDigit(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
