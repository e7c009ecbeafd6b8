package app.ui;

public class SeparatorHolder {
    public static String label = "";
}
