package app.ui;

public class Counters {
    public static int count = 0;
}
