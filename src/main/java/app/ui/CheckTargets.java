package app.ui;

public class CheckTargets {
    public static int value = 0;
}
