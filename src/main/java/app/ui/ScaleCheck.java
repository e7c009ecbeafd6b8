package app.ui;

public class ScaleCheck {
    public static int expectedHash = 0;
}
