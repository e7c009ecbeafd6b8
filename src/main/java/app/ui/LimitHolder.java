package app.ui;

public class LimitHolder {
    public static int limit = 0;
}
