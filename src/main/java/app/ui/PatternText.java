package app.ui;

/** A static value that the statement API's runtime checks read and write. */
public class PatternText {
    public static String value = "";
}
