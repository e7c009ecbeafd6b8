package app.ui;

public class SecurityUtils {
    public static boolean checkIndex(int index) {
        return index > 0;
    }
}
