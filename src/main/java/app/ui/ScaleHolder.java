package app.ui;

public class ScaleHolder {
    public static float scale = 0.0F;
}
