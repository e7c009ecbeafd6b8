package app.ui;

/** A static value that the statement API's runtime checks read and write. */
public class LoopLimit {
    public static int value = 0;
}
