package ui;

public final class StringHolder {
    public static String value;
}
