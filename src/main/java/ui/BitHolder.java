package ui;

public final class BitHolder {
    public static int value;
}
