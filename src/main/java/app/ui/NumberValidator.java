package app.ui;

public final class NumberValidator {
    private NumberValidator() {
    }

    // True when the text is a plain decimal number (digits, at most one point).
    public static boolean isNumber(String text) {
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }
}
