package ui;

public final class TextHolder {
    public static String value;
}
