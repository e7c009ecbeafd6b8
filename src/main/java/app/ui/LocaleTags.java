package app.ui;

public class LocaleTags {
    public static String prefix = "";
}
