package ui;

public final class IntHolder {
    public static int value;
}
