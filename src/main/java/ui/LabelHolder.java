package ui;

public final class LabelHolder {
    public static String text;
}
