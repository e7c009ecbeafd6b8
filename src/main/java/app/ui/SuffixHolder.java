package app.ui;

public class SuffixHolder {
    public static String text = "";
}
