package app.ui;

/**
 * Two public mutable static fields, both starting at zero, shared by every user of the class with
 * no synchronisation.
 */
public class SequenceCounter {
    public static float scale = 0.0F;
    public static int count = 0;
}
