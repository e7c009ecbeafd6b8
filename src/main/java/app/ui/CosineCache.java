package app.ui;

public class CosineCache {
    public static int value = 0;
}
