package ui;

public final class CountHolder {
    public static int value;
}
