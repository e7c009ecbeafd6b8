package app.ui;

public class RequestCounter {
    public static int current = 0;
}
