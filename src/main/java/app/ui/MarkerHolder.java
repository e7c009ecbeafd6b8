package app.ui;

public class MarkerHolder {
    public static float marker = 0.0F;
}
