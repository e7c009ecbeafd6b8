package app.ui;

public class FlagValues {
    public static int value = 0;
}
