package app.ui;

public class ValueChecks {
    public static boolean isPresent(int value) {
        return value != 0;
    }
}
