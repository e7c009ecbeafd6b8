package app.ui;

public class RepeatState {
    public static int count = 0;
}
