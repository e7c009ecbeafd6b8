package app.ui;

public class AppStrings {
    public static String EMPTY = "";
    public static String value;
}
