package app.ui;

public class ModeHolder {
    public static int mode = 0;
}
