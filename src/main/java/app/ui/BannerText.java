package app.ui;

public class BannerText {
    public static String text = "";
}
