package app.ui;

public class IndexRecorder {
    public static int last;

    public static void record(int index) {
        last = index;
    }
}
