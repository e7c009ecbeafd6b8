package ui;

// Drops the label and float kept by LabelHolder and FloatHolder.
public final class Cleanup {
    public static void run() {
        LabelHolder.text = null;
        FloatHolder.value = 0f;
    }
}
