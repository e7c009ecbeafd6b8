package app.ui;

public class LabelDefaults {
    public static String label = "";
}
