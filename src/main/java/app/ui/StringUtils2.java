package app.ui;

import java.util.regex.Pattern;

// Checks of the text that the transfer, payee and login forms accept.
public final class StringUtils2 {
    private static final Pattern ENGLISH = Pattern.compile("[\\x20-\\x7E\\n]*");
    private static final Pattern PLAIN = Pattern.compile("[A-Za-z0-9 ]*");
    private static final Pattern INPUT = Pattern.compile("[A-Za-z0-9 .,'/()&-]*");
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z .'-]*");
    private static final Pattern ACCOUNT = Pattern.compile("[A-Za-z0-9]+");
    private static final Pattern AMOUNT = Pattern.compile("\\d+(\\.\\d*)?|\\.\\d+");
    private static final Pattern SWIFT = Pattern.compile("[A-Za-z]{6}[A-Za-z0-9]{2}([A-Za-z0-9]{3})?");

    private StringUtils2() {
    }

    // keys an amount field takes
    public static String acceptedCharacters() {
        return "0123456789.";
    }

    // keys a password field takes
    public static String getAllowedCharacters() {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!@#$%^&*()_+-=.,?";
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNonBlank(String text) {
        return !isBlank(text);
    }

    public static boolean isPresent(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean normalize(String text) {
        return isBlank(text);
    }

    public static boolean isEmptyText(String text) {
        return text.trim().isEmpty();
    }

    public static boolean isEnglishOnly(String text) {
        return ENGLISH.matcher(text).matches();
    }

    public static boolean containsInvalidChars(String text) {
        return !isEnglishOnly(text);
    }

    public static boolean isPlainText(String text) {
        return PLAIN.matcher(text).matches();
    }

    public static boolean isValid(String text) {
        return PLAIN.matcher(text).matches();
    }

    public static boolean isValidInput(String text) {
        return INPUT.matcher(text).matches();
    }

    public static boolean isValidName(String text) {
        return NAME.matcher(text.trim()).matches();
    }

    public static boolean isValidFormat(String text) {
        return ACCOUNT.matcher(text).matches();
    }

    public static boolean isNumeric(String text) {
        return AMOUNT.matcher(text.replace(",", "")).matches();
    }

    public static boolean isValidSwiftFormat(String text) {
        return SWIFT.matcher(text).matches();
    }

    // An amount as typed, less everything but digits and the first point, and less leading zeros.
    public static String sanitize(String text) {
        StringBuilder out = new StringBuilder();
        boolean point = false;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                out.append(c);
            } else if (c == '.' && !point) {
                point = true;
                out.append(c);
            }
        }
        while (out.length() > 1 && out.charAt(0) == '0' && out.charAt(1) != '.') {
            out.deleteCharAt(0);
        }
        return out.toString();
    }
}
