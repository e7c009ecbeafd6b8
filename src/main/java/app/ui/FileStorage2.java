package app.ui;

public class FileStorage2 {
    public static long totalLength = 0L;
}
