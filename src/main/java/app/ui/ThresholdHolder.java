package app.ui;

public class ThresholdHolder {
    public static int threshold = 0;
}
